package ru.brirolor.talk.messenger.telemetry.impl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.TimeSource

/**
 * Guards telemetry sending with a simple pause mechanism: for [pause] after a send failure
 * sending is refused and every refused event is counted as dropped.
 */
internal class SendGuard(
    private val pause: Duration,
    private val timeSource: TimeSource.WithComparableMarks = TimeSource.Monotonic,
) {
    /**
     * Time of the most recent send failure; null means no failure has happened yet.
     */
    private val lastFailure = MutableStateFlow<ComparableTimeMark?>(null)
    private val dropped = MutableStateFlow(0L)

    val droppedEvents: StateFlow<Long>
        get() = dropped

    /**
     * Counts a refused send as dropped, so check isPaused alone when nothing should be counted.
     */
    fun allowSend(): Boolean = if (isPaused()) {
        dropped.update { it + 1 }
        false
    } else {
        true
    }

    fun onSendFailure() {
        // Each failure restarts the full pause from now.
        lastFailure.value = timeSource.markNow()
    }

    fun isPaused(): Boolean {
        val failureMark = lastFailure.value ?: return false
        val elapsed = failureMark.elapsedNow()
        // Sending resumes once exactly pause has elapsed.
        return elapsed < pause
    }
}
