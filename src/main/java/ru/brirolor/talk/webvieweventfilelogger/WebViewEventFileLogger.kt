/*
 * Appends timestamped messages to one text file per day in a "logs" folder under the app's
 * external files directory, and prunes old daily files. logInfo writes to the file for today's
 * date, named from the date plus the suffix. checkLogFilesCountAndDeleteUnnecessary parses that
 * date back out of each suffixed name and deletes the earliest file while more than 14 remain.
 */
package ru.brirolor.talk.webvieweventfilelogger

import android.content.Context
import android.icu.text.SimpleDateFormat
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Date
import java.util.Locale
import timber.log.Timber

class WebViewEventFileLogger(private val context: Context) {

    private val dateSDF = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
    private val logEntrySDF = SimpleDateFormat(LOG_DATE_CREATION_FORMAT, Locale.getDefault())

    /**
     * Resolved once at construction, creating the folder if missing; getCurrentLogFile resolves it
     * again on every write, so a deleted folder is recreated.
     */
    private val logsDir = getLogsDir()

    fun checkLogFilesCountAndDeleteUnnecessary() {
        if (!logsDir.exists()) {
            return
        }

        val logsFiles = logsDir.listFiles()?.toList() ?: return

        val logsFilesList = ArrayList<File>()
        for (logFile in logsFiles) {
            val fileName = logFile.name
            if (fileName.endsWith(FILE_SUFFIX)) {
                logsFilesList.add(logFile)
            }
        }

        if (logsFilesList.size > MAX_DAY_LOG_FILES) {
            val oldestFile = findOldestFile(logsFilesList)
            if (oldestFile?.exists() == false) {
                Timber.e("oldestFile файл не существует", oldestFile.name)
                return
            }
            val result = oldestFile?.delete() ?: false
            if (result) {
                // Reuses the earlier listing size minus one instead of listing again: with 16
                // files, the first call deletes one and recurses (15 > 14), and the second deletes
                // another and stops at 14.
                if (logsFilesList.size - 1 > MAX_DAY_LOG_FILES) {
                    checkLogFilesCountAndDeleteUnnecessary()
                }
            } else Timber.e("Файл не был удален: " + oldestFile?.absolutePath)
        }
    }

    fun logInfo(message: String) {
        try {
            val log = logEntrySDF.format(Date()) + " " + message + "\n"
            val logFile = getCurrentLogFile()
            // Opened in append mode so entries accumulate through the day; use closes the writer
            // even when write throws.
            BufferedWriter(FileWriter(logFile, true)).use { writer ->
                writer.write(log)
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Files whose name prefix fails to parse are skipped; if none parse, this returns null and the
     * caller logs a failed deletion.
     */
    private fun findOldestFile(filesList: ArrayList<File>): File? {
        val filesWithDatesList = filesList.mapNotNull { file ->
            try {
                val fileName = file.name
                val dateString = fileNameToDate(fileName)
                val date = dateSDF.parse(dateString)
                File(logsDir.absolutePath + "/" + fileName) to date
            } catch (e: Exception) {
                Timber.e("Некорректный формат имени", e)
                null
            }
        }

        return filesWithDatesList.minByOrNull { (_, date) -> date }?.first
    }

    private fun getCurrentLogFile(): File {
        val currentDateString = dateSDF.format(Date())
        val dateToFileName = dateToFileName(currentDateString)
        return File(getLogsDir(), dateToFileName)
    }

    private fun getLogsDir(): File {
        val logsDir = File(context.getExternalFilesDir(null), "logs")
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        return logsDir
    }

    private fun dateToFileName(date: String) =
        date + FILE_SUFFIX

    private fun fileNameToDate(fileName: String) =
        fileName.split(DELIMITER)[0]


    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"
        private const val LOG_DATE_CREATION_FORMAT = "dd.MM.yyyy | HH:mm:ss |"
        private const val DELIMITER = "_"
        private const val FILE_SUFFIX = "_logs.txt"
        private const val MAX_DAY_LOG_FILES = 14
    }
}
