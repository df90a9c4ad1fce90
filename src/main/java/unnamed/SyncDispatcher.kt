/*
 * Turns a stream of sync statuses into telemetry events, counters and failure reports. observe
 * starts collectSyncStatus in a labeled coroutine, and that collector keeps its state in local
 * variables across emissions: the start mark of the initial sync, a pause mark, a timeout job and
 * a failure streak. INITIAL_SYNC starts timing and arms a timeout; RUNNING reports how long the
 * initial sync took and any recovery, then resets. TIMEOUT and ERROR count failures and report
 * disruptions and repeated failures; STOPPED pauses the clock and clears the streak.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.brirolor.talk.messenger.telemetry.FailureEvent
import ru.brirolor.talk.messenger.telemetry.SyncFailureKind
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * Emits sync telemetry for normal startup and recovery.
 */
internal class SyncDispatcher(
    private val syncStatus: SyncStatusState,
    private val telemetry: Telemetry,
    private val logger: Logger,
    private val metrics: MessengerPerfMetrics,
    private val timeout: Duration = 2.minutes,
) : ScopeTag {
    /**
     * Returns as soon as the coroutine is launched; collection then runs in the given scope until
     * that scope is cancelled.
     */
    override suspend fun observe(scope: CoroutineScope) {
        scope.launch(CoroutineLabel("sync-telemetry-observer")) {
            collectSyncStatus()
        }
    }

    suspend fun collectSyncStatus() {
        // coroutineScope makes the timeout job a child of this collection, so cancelling the
        // collector also cancels any pending timeout.
        coroutineScope {
            // All tracking state is local to one call, so two concurrent collectors would not
            // share counts or timings.
            var firstLaunch: TimeMark? = null
            var pausedAt: TimeMark? = null
            var timeoutJob: Job? = null
            val timedOut = MutableStateFlow(false)
            var failureStatus: SyncStatus? = null
            var failureCount = 0
            var failureStreakStartedAt: TimeMark? = null
            var previousStatus: SyncStatus? = null
            // Seeded with the call time so that the first outage measurement always has a
            // reference point.
            var previousAt = logger.now()

            syncStatus.collect { status ->
                val now = logger.now()
                when (status) {
                    SyncStatus.INITIAL_SYNC -> {
                        metrics.launch.onInitialSyncObserved()
                        val startedAt = firstLaunch
                        // Example: sync starts at 10s, STOPPED arrives at 15s and INITIAL_SYNC
                        // again at 40s, so the start moves to 35s and the 25s gap is left out of
                        // the reported duration.
                        if (startedAt == null) {
                            firstLaunch = now
                        } else {
                            // Shift the start forward by the time spent stopped.
                            pausedAt?.let { firstLaunch = startedAt + (now - it) }
                        }
                        pausedAt = null
                        // Arms at most one timeout per attempt, and after a timeout has fired none
                        // is re-armed until RUNNING clears timedOut.
                        if (timeoutJob == null && timedOut.value.not()) {
                            timeoutJob = launch {
                                delay(timeout)
                                // Reads the live status after the delay rather than the last
                                // collected one, so a sync that reached RUNNING or STOPPED in the
                                // meantime is not reported.
                                val current = syncStatus.value
                                if (current != SyncStatus.RUNNING && current != SyncStatus.STOPPED) {
                                    timedOut.value = true
                                    telemetry.report(FailureEvent.InitialSyncFailed)
                                }
                            }
                        }
                    }

                    SyncStatus.RUNNING -> {
                        timeoutJob?.cancel()
                        timeoutJob = null
                        timedOut.value = false
                        pausedAt = null
                        // firstLaunch is set only by INITIAL_SYNC and cleared here, so the
                        // completion event is sent once for each initial sync.
                        firstLaunch?.let { startedAt ->
                            telemetry.event(
                                "messenger.sync.initial_complete",
                                mapOf("duration_ms" to (now - startedAt).coerceAtLeastZero().inWholeMilliseconds.toString()),
                            )
                            firstLaunch = null
                        }
                        // Recovery is reported only if the last failure was not already cleared by
                        // STOPPED.
                        if (failureStatus == SyncStatus.TIMEOUT || failureStatus == SyncStatus.ERROR) {
                            telemetry.event("messenger.sync.recovered")
                        }
                        failureStatus = null
                        failureCount = 0
                        failureStreakStartedAt = null
                    }

                    SyncStatus.TIMEOUT,
                    SyncStatus.ERROR,
                    -> {
                        val failure = if (status == SyncStatus.TIMEOUT) {
                            SyncFailureKind.Timeout
                        } else {
                            SyncFailureKind.Error
                        }
                        telemetry.counter(
                            name = "messenger.sync.failure",
                            tags = mapOf("failure_kind" to failure.tagValue),
                        )

                        // The outage value is the time from the RUNNING emission to this failure,
                        // because previousAt still holds the time of the previous status.
                        if (previousStatus == SyncStatus.RUNNING) {
                            telemetry.report(
                                FailureEvent.SyncDisrupted(
                                    outage = (now - previousAt).coerceAtLeastZero().inWholeMilliseconds,
                                    failure = failure,
                                ),
                            )
                        }
                        failureStatus = status
                        // The streak's start is recorded only on its first failure; RUNNING and
                        // STOPPED reset both the count and the start.
                        if (failureCount == 0) {
                            failureStreakStartedAt = now
                        }
                        failureCount++
                        if (failureCount == REPEATED_FAILURE) {
                            telemetry.report(
                                FailureEvent.SyncFailureLoop(
                                    occurrences = failureCount,
                                    window = (now - (failureStreakStartedAt ?: now)).coerceAtLeastZero().inWholeMilliseconds,
                                ),
                            )
                        }
                    }

                    SyncStatus.STOPPED -> {
                        timeoutJob?.cancel()
                        timeoutJob = null
                        // A pause is recorded only while an initial sync is being timed, so a stop
                        // after completion does not affect any later timing.
                        if (firstLaunch != null) pausedAt = now
                        failureStatus = null
                        failureCount = 0
                        failureStreakStartedAt = null
                    }

                    else -> Unit
                }
                // Statuses handled by the else branch also update these, so a failure that follows
                // one of them is not reported as a disruption.
                previousStatus = status
                previousAt = now
            }
        }
    }
}

private const val REPEATED_FAILURE = 3
