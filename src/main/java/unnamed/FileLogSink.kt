/*
 * Writes each accepted log entry as one JSON line to prefix-0.log, with level ERROR and above
 * written on the caller's thread and lower levels queued to a single worker coroutine. The worker
 * and the synchronous path both go through writeEntry, which scrubs, truncates and formats the
 * entry, then under the lock rotates the numbered files if the next line would reach the size
 * limit and appends. flush places a Drain marker behind queued writes and waits for the worker to
 * reach it. readAll and deleteRotatedFiles call flush before taking the lock, so entries queued
 * earlier are on disk when they read or delete.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toLocalDateTime
import okio.FileSystem
import okio.Path
import okio.buffer

/**
 * Writes JSONL log entries to rotating files.
 *
 * Rotation: when current file reaches [SinkConfig.maxFileSize], files rotate
 * (prefix-0.log -> prefix-1.log -> ... -> deleted if over maxFiles).
 *
 * Retention: [deleteExpiredFiles] deletes files older than [SinkConfig.maxAgeMillis] (by file mtime).
 *
 * The main log file (prefix-0.log) is in [SinkConfig.directory].
 * Rotated files are prefix-1.log, prefix-2.log, etc.
 */
class FileLogSink(
    private val config: SinkConfig,
    private val fileSystem: FileSystem,
    private val clock: LogRedactor,
    store: CoroutineDispatcher,
    private val timeZone: TimeZone = TimeZone.currentSystemDefault(),
) : LogSink {
    /**
     * Held around every file operation, so rotation, appends, reads and deletes never interleave
     * between the worker and callers.
     */
    private val lock = SinkLock()

    private sealed interface Command {
        data class Write(val entry: LogEntry) : Command
        data class Drain(val done: CompletableDeferred<Unit>) : Command
    }

    /**
     * Bounded at 1024 commands; trySend fails rather than suspending once it is full.
     */
    private val queue = Channel<Command>(1024)
    private val scope = CoroutineScope(SupervisorJob() + store)

    /**
     * Secondary constructor that supplies Dispatchers.IO for the worker and a new LogRedactor when
     * none is given.
     */
    constructor(
        config: SinkConfig,
        fileSystem: FileSystem,
        clock: LogRedactor = LogRedactor(),
    ) : this(config, fileSystem, clock, Dispatchers.IO)

    init {
        // Create the log directory up front so a failure surfaces at construction.
        if (!fileSystem.exists(config.directory)) {
            fileSystem.createDirectories(config.directory)
        }

        // One coroutine drains the channel in send order, so a Drain completes only after every
        // Write sent before it has been attempted; write failures are swallowed so the loop keeps
        // running.
        scope.launch {
            for (cmd in queue) {
                when (cmd) {
                    is Command.Write -> runCatching { writeEntry(cmd.entry) }
                    is Command.Drain -> cmd.done.complete(Unit)
                }
            }
        }
    }

    override fun isLoggable(entry: LogEntry): Boolean {
        // Entries below the configured minimum are rejected before any work and report false.
        if (entry.level.severity < config.minLevel.severity) return false
        // Errors are written synchronously; lower levels go through the worker queue.
        if (entry.level.severity >= Level.ERROR.severity) {
            return writeEntry(entry)
        }
        // Returns false when the queue is full or closed, and the entry is dropped; true only
        // means it was queued, not written.
        return queue.trySend(Command.Write(entry)).isSuccess
    }

    suspend fun flush() {
        val done = CompletableDeferred<Unit>()
        // If the marker cannot be queued, for example because the queue is full, flush returns at
        // once without waiting.
        if (queue.trySend(Command.Drain(done)).isFailure) return
        done.await()
    }

    override suspend fun readAll(): String {
        flush()
        lock.lock()
        try {
            // A missing directory yields an empty string rather than an error.
            if (!fileSystem.exists(config.directory)) return ""
            val sb = StringBuilder()
            // Read from lowest-numbered (newest) to highest (oldest)
            for (i in 0 until config.maxFiles) {
                val file = config.directory.resolve("${config.prefix}-$i.log")
                if (fileSystem.exists(file)) {
                    sb.append("=== ").append(file.name).append(" ===\n")
                    try {
                        fileSystem.source(file).buffer().use { sb.append(it.readUtf8()) }
                    } catch (e: Exception) {
                        // An unreadable file keeps its header and is otherwise skipped.
                    }
                    sb.append('\n')
                }
            }
            return sb.toString()
        } finally {
            lock.unlock()
        }
    }

    override suspend fun deleteRotatedFiles(): Boolean {
        // Drain pending writes before deleting.
        flush()
        var allDeleted = true
        lock.lock()
        try {
            // Covers every index from 0 to maxFiles-1, including the current file prefix-0.log.
            for (i in 0 until config.maxFiles) {
                val file = config.directory.resolve("${config.prefix}-$i.log")
                if (!fileSystem.exists(file)) continue
                try {
                    fileSystem.delete(file)
                } catch (e: Exception) {
                    // A failed delete is recorded but the loop continues with the remaining files.
                    allDeleted = false
                }
            }
        } finally {
            lock.unlock()
        }
        return allDeleted
    }

    private fun writeEntry(entry: LogEntry): Boolean {
        // Tag, message and error are scrubbed; message and error are truncated first.
        val privacyTag = entry.tag?.let { clock.scrubTextForLogging(it) }
        // Truncation happens before scrubbing, so the length limit applies to the raw text.
        val scrubbedMessage = clock.scrubTextForLogging(truncate(entry.message, config.maxMessageLength))
        val scrubbedError = entry.error?.let { clock.scrubTextForLogging(truncate(it, config.maxMessageLength)) }
        val line = formatEntry(
            entry = entry,
            tag = privacyTag,
            msg = scrubbedMessage,
            err = scrubbedError,
        )
        // Counts UTF-8 bytes plus one for the trailing newline, which is what the append adds to
        // the file size.
        val lineBytes = line.encodeToByteArray().size + 1L

        lock.lock()
        try {
            rotateIfNeeded(lineBytes)
            // The sink is opened and closed for each line, so every call reaches the file before
            // the lock is released.
            fileSystem.appendingSink(currentFile()).buffer().use { sink ->
                sink.writeUtf8(line)
                sink.writeUtf8("\n")
            }
            return true
        } catch (e: Exception) {
            // Any failure in rotating or appending reports false instead of propagating.
            return false
        } finally {
            lock.unlock()
        }
    }

    private fun currentFile(): Path =
        config.directory.resolve("${config.prefix}-0.log")

    private fun escapeJson(s: String): String {
        // Fast path: if no special chars, return as-is
        if (!s.any { it == '"' || it == '\\' || it == '\n' || it == '\r' || it == '\t' })
            return s

        val sb = StringBuilder(s.length + 8)
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    private fun formatEntry(entry: LogEntry, tag: String?, msg: String, err: String?): String {
        val instant = Instant.fromEpochMilliseconds(entry.timestamp)
        return buildString {
            append("{\"ts\":\"")
            // Single instant with explicit timezone-scoped projections.
            append(instant.toLocalDateTime(timeZone))
            // The timestamp is the local date-time followed by the zone's offset at that same
            // instant.
            append(timeZone.offsetAt(instant))
            append("\",\"lvl\":\"").append(entry.level.name).append('"')
            if (tag != null) append(",\"tag\":\"").append(escapeJson(tag)).append('"')
            append(",\"msg\":\"").append(escapeJson(msg)).append('"')
            if (err != null) append(",\"err\":\"").append(escapeJson(err)).append('"')
            append('}')
        }
    }

    private fun truncate(s: String, maxLength: Int): String {
        if (s.length <= maxLength) return s
        // With maxLength 100 and a 105-character input, the result is the first 100 characters
        // plus "...[truncated 5 chars]", so the output can exceed maxLength.
        return s.take(maxLength) + "...[truncated ${s.length - maxLength} chars]"
    }

    private fun rotateIfNeeded(incomingBytes: Long) {
        val size = if (fileSystem.exists(currentFile()))
            fileSystem.metadata(currentFile()).size ?: 0L else 0L

        // With maxFileSize 1000, a 950-byte file and a 50-byte line, 950 + 50 >= 1000 triggers
        // rotation before the append.
        if (size + incomingBytes >= config.maxFileSize) {
            // Delete the oldest file
            val oldest = config.directory.resolve("${config.prefix}-${config.maxFiles - 1}.log")
            if (fileSystem.exists(oldest)) {
                fileSystem.delete(oldest)
            }
            // Shift: keep (maxFiles-2) down to 0, move to (maxFiles-1) down to 1
            for (i in config.maxFiles - 2 downTo 0) {
                val source = config.directory.resolve("${config.prefix}-$i.log")
                val target = config.directory.resolve("${config.prefix}-${i + 1}.log")
                if (fileSystem.exists(source)) {
                    fileSystem.atomicMove(source, target)
                }
            }
        }
    }

    /**
     * Unlike readAll, this does not flush, so queued writes may land after the check.
     */
    fun deleteExpiredFiles(nowMillis: Long) {
        lock.lock()
        try {
            if (!fileSystem.exists(config.directory)) return
            for (i in 0 until config.maxFiles) {
                val file = config.directory.resolve("${config.prefix}-$i.log")
                if (!fileSystem.exists(file)) continue
                val metadata = fileSystem.metadata(file)
                // Files whose modification time is unavailable are kept.
                val lastMod = metadata.lastModifiedAtMillis ?: continue
                // Deletion needs the age to be strictly greater than maxAgeMillis, and a failed
                // delete is ignored.
                if (nowMillis - lastMod > config.maxAgeMillis) {
                    try {
                        fileSystem.delete(file)
                    } catch (e: Exception) {
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    companion object
}
