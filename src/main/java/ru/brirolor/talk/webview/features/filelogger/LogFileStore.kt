/*
 * Hands out one append target per calendar day, named dd.MM.yyyy_logs.txt, in a logs folder under
 * the given base directory, and keeps at most 14 dated files. getCurrentLogFile creates the day's
 * file and prunes the oldest files only on its first call for each new date, which it tracks in
 * currentLogDate. selectFilesForPeriod reads the same names back to pick the files whose date lies
 * inside a period. Files that have the suffix but whose stem does not parse as a date are ignored
 * by both pruning and selection.
 */
package ru.brirolor.talk.webview.features.filelogger

import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import timber.log.Timber

/**
 * Предоставляет файл логов, который соответствует текущей дате, и несёт ответственность за
 * ограничение на число файлов.
 */
class LogFileStore(baseDir: File) {
    private val logsDir = File(baseDir, LOGS_DIR_NAME)

    /**
     * Дата, для которой уже создан текущий файл и выполнена очистка старых файлов.
     */
    private var currentLogDate: LocalDate? = null

    private fun deleteFilesOverLimit() {
        val oldLogFiles =
            listLogFiles().mapNotNull {
                parseLogFileDate(it.name)?.let { date -> it to date }
            }
        // Only files with date names count. With 16 of them, 16 - 14 = 2 files with the oldest
        // name dates are deleted. At 14 or fewer, nothing is removed.
        val countFileToDelete = oldLogFiles.size - MAX_DAY_LOG_FILES
        if (countFileToDelete > 0) {
            oldLogFiles.sortedBy { it.second }
                .take(countFileToDelete)
                .forEach { oldLogFile ->
                    if (!oldLogFile.first.delete()) {
                        // A failed delete is only logged. The file stays and is counted again on
                        // the next prune.
                        Timber.e(
                            "LogFileStore: log file was not deleted: ${oldLogFile.first.absolutePath}",
                        )
                    }
                }
        }
    }

    /**
     * listFiles returns null when the folder is missing or unreadable, and that case is treated as
     * no files.
     */
    private fun listLogFiles() = (logsDir.listFiles() ?: arrayOf<File>()).filter { it.name.endsWith(FILE_SUFFIX) }

    private fun parseLogFileDate(fileName: String): LocalDate? {
        val dateString = fileName.removeSuffix(FILE_SUFFIX)
        return try {
            // The stem must match dd.MM.yyyy. A name such as notes_logs.txt fails to parse, and
            // its file is skipped.
            LocalDate.parse(dateString, logFileDateFormatter)
        } catch (e: DateTimeParseException) {
            null
        }
    }

    /**
     * Файл для текущей даты:
     * - при смене даты создаёт файл для текущей даты
     * - удаляет старые файлы сверх лимита
     */
    @Synchronized
    @Throws(IOException::class)
    fun getCurrentLogFile(): File {
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
        val dateNow = LocalDate.now()
        val currentFile = File(logsDir, "${dateNow.format(logFileDateFormatter)}$FILE_SUFFIX")
        // This branch runs on the first call after construction and on the first call after the
        // date changes. createNewFile does nothing if the file exists. currentLogDate is set only
        // after both steps succeed, so an IOException makes the next call try again.
        if (currentLogDate != dateNow) {
            currentFile.createNewFile()
            // Pruning runs after creation, so today's file is one of the 14 kept.
            deleteFilesOverLimit()
            currentLogDate = dateNow
        }
        return currentFile
    }

    /**
     * Файлы, которые содержат логи за период, отсортированные по дате.
     */
    fun selectFilesForPeriod(period: LogsPeriod): List<File> {
        // LocalDate.parse throws DateTimeParseException on a malformed ISO string, so the period
        // must pass isValid first.
        val startDate = period.startDate()
        val endDate = period.endDate()
        return listLogFiles()
            .mapNotNull {
                parseLogFileDate(it.name)?.let { date -> it to date }
            }.filter {
                // Both ends are inclusive. A period from day 1 to day 3 selects the files dated 1,
                // 2 and 3.
                !it.second.isBefore(startDate) && !it.second.isAfter(endDate)
            }
            .sortedBy { it.second }
            .map { it.first }
    }

    companion object {
        private const val FILE_SUFFIX = "_logs.txt"
        private const val LOGS_DIR_NAME = "logs"
        private const val MAX_DAY_LOG_FILES = 14

        /**
         * This one pattern both builds the names and parses them back, so the two must stay the
         * same.
         */
        private val logFileDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}
