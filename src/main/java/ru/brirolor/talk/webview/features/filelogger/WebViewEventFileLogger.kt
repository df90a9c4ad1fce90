/*
 * Appends timestamped lines to the day's file from LogFileStore and opens and closes a writer for
 * every message, so each line is flushed at once. Errors from getting the file or writing to it
 * are reported through Timber and never reach the caller.
 */
package ru.brirolor.talk.webview.features.filelogger

import android.icu.text.SimpleDateFormat
import io.sentry.instrumentation.file.SentryFileWriter
import java.io.BufferedWriter
import java.io.IOException
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Записывает события активности в файл. Имена файлов включают даты, число файлов ограничивается,
 * удаляя старые файлы.
 */
class WebViewEventFileLogger(private val logFileStore: LogFileStore) {
    private val logEntrySDF = SimpleDateFormat(LOG_DATE_CREATION_FORMAT, Locale.getDefault())

    fun logInfo(message: String) {
        try {
            // The pattern's trailing bar plus this space gives lines shaped like "dd.MM.yyyy |
            // HH:mm:ss | AppLifecycle: onStart".
            val logEntry = "${logEntrySDF.format(Date())} $message\n"
            // The true flag opens the file in append mode, so earlier entries of the same day are
            // kept.
            BufferedWriter(
                SentryFileWriter(
                    logFileStore.getCurrentLogFile(),
                    true,
                ),
            ).use {
                it.write(logEntry)
            }
        } catch (ioException: IOException) {
            Timber.e(ioException, "log entry is not written")
        }
    }

    companion object {
        private const val LOG_DATE_CREATION_FORMAT = "dd.MM.yyyy | HH:mm:ss |"
    }
}
