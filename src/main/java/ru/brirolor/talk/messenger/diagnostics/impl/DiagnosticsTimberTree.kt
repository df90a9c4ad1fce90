package ru.brirolor.talk.messenger.diagnostics.impl

import timber.log.Timber
import unnamed.Level
import unnamed.LogEntry
import unnamed.LogSink

/** Writes each Timber call that [accept] lets through (by priority) to [store]. */
class DiagnosticsTimberTree(
    private val store: LogSink,
    private val accept: (priority: Int) -> Boolean,
) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!accept(priority)) return
        val level = Level.entries.firstOrNull { it.severity == priority } ?: Level.VERBOSE
        store.isLoggable(LogEntry(level, tag, message, t?.toString(), System.currentTimeMillis()))
    }
}
