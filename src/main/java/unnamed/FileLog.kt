/*
 * Defines the entry, level and limit types of a file log and connects Kermit to it.
 * registerLogStore adds a Kermit LogWriter that turns every Kermit call into a LogEntry, stamps it
 * with the given clock at log time, and hands it to LogSink.isLoggable. LogSink.clear defaults to
 * deleteRotatedFiles.
 */
package unnamed

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import okio.Path

// The file log's pieces, as FileLogSink and DiagnosticsRuntime call them.

/** Log levels; severity follows android.util.Log's priorities. */
enum class Level(val severity: Int) { VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6), ASSERT(7) }

data class LogEntry(
    val level: Level,
    val tag: String?,
    val message: String,
    val error: String?,
    val timestamp: Long,
)

/**
 * Default sizes: maxFileSize is 1024 × 1024 = 1,048,576 bytes, and maxAgeMillis is 7 × 24 × 60 ×
 * 60 × 1000 = 604,800,000 ms.
 */
data class SinkConfig(
    val directory: Path,
    val prefix: String = "diagnostics",
    val maxFiles: Int = 5,
    val maxFileSize: Long = 1024L * 1024L,
    val maxMessageLength: Int = 4096,
    val maxAgeMillis: Long = 7L * 24 * 60 * 60 * 1000,
    val minLevel: Level = Level.VERBOSE,
)

/** A log store: isLoggable writes the entry and says whether it was accepted. */
interface LogSink {
    fun isLoggable(entry: LogEntry): Boolean
    suspend fun readAll(): String
    suspend fun deleteRotatedFiles(): Boolean
    suspend fun clear(): Boolean = deleteRotatedFiles()
}

fun LogRedactor.scrubTextForLogging(text: String): String = redact(text)

/** The messenger's Kermit logs go to [store] too, stamped by [clock]. */
fun registerLogStore(store: LogSink, clock: () -> Long) {
    co.touchlab.kermit.Logger.addLogWriter(object : LogWriter() {
        override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
            // The level is matched by uppercased name, so Kermit's Warn becomes WARN. A name with
            // no Level constant makes valueOf throw IllegalArgumentException.
            val level = Level.valueOf(severity.name.uppercase())
            // An empty tag is stored as null, and a throwable is kept only as its toString, with
            // no stack trace.
            store.isLoggable(LogEntry(level, tag.ifEmpty { null }, message, throwable?.toString(), clock()))
        }
    })
}
