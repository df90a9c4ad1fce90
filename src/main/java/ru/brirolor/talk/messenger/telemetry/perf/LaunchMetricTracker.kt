/*
 * Tracks one launch at a time, from a tap to its first drawn frame and its room-list content, and
 * reports a started counter, an abandoned counter and two timings through an attached Telemetry.
 * All progress lives in an immutable State held in an atomic reference. Callbacks swap it with
 * update or getAndUpdate, and the emit methods flip the emitted flags in the same swap, so each
 * metric goes out at most once per launch. Most callbacks return early until onLaunchStarted has
 * set a tap time. Telemetry may be attached late: attachTelemetry replays a pending started
 * counter, and ready metrics wait for the next frame or content callback.
 */
package ru.brirolor.talk.messenger.telemetry.perf

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.getAndUpdate
import kotlinx.atomicfu.update
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryCategory
import kotlin.time.Duration.Companion.milliseconds

/**
 * Every stored time comes from now except tapUptimeMillis, which the caller passes. The durations
 * subtract one from the other, so both are expected on one time base.
 */
internal class LaunchMetricTracker(
    private val now: () -> Long,
) : PerfTracker {
    /**
     * Stays null until attachTelemetry is called. While it is null, started and ready emissions
     * wait and abandoned counters are dropped.
     */
    private val attached = atomic<Telemetry?>(null)
    private val state = atomic(State())
    /**
     * Set on the first onLaunchStarted and never cleared, not even by reset, so every later launch
     * in this instance is tagged Warm.
     */
    private val launchedInThisProcess = atomic(false)

    override fun attachTelemetry(telemetry: Telemetry) {
        attached.value = telemetry
        // A tap that arrived before attachment left startedEmitted false, so its started counter
        // is sent now.
        maybeEmitStarted()
    }

    /**
     * Marks an unsettled launch as backgrounded; the flag is reported with its metrics.
     */
    fun onAppBackgrounded() {
        val current = state.value
        // A launch whose metrics were both sent is not marked, since the flag would never be
        // reported.
        if (current.tapUptimeMillis == null || current.isLaunchSettled || current.backgrounded) return
        state.update { it.copy(backgrounded = true) }
    }

    fun onContentUnreachable() {
        val current = state.value
        // Marking content as emitted without content cancels the room-list timing for this launch.
        // It also makes the later restore, initial-sync and content callbacks return early.
        if (current.tapUptimeMillis == null || current.contentEmitted) return
        state.update { it.copy(contentEmitted = true) }
    }

    fun onDiFinished() {
        val ended = now()
        state.update {
            // If no start was recorded, or onLaunchStarted cleared a running start, startedAt
            // falls back to ended and the duration is 0.
            val startedAt = it.diStartedAtMillis ?: ended
            it.copy(
                diStartedAtMillis = null,
                diDurationMillis = ended - startedAt,
                diEndUptimeMillis = ended,
            )
        }
    }

    /**
     * DI callbacks don't check for a tap, so a run that ends before any tap is still stored and
     * may be carried into the next launch.
     */
    fun onDiStarted() {
        val started = now()
        state.update {
            it.copy(
                diStartedAtMillis = started,
                diStartUptimeMillis = started,
                diDurationMillis = 0,
                diEndUptimeMillis = null,
            )
        }
    }

    fun onFrameDrawn() {
        val snapshot = state.value
        // The unlocked check skips the clock read. The update below re-checks, so a frame time set
        // by a concurrent call is kept.
        if (snapshot.tapUptimeMillis == null || snapshot.firstFrameAtMillis != null) return
        val rendered = now()
        state.update { current ->
            if (current.firstFrameAtMillis != null) current else current.copy(firstFrameAtMillis = rendered)
        }
        emitReadyMetrics()
    }

    fun onInitialSyncObserved() {
        val current = state.value
        if (current.tapUptimeMillis == null || current.contentEmitted || current.sawInitialSync) return
        state.update { it.copy(sawInitialSync = true) }
    }

    internal fun onLaunchAbandoned() {
        // Only a launch still waiting for its first frame is cleared. A rendered launch stays so
        // its room-list timing can still be sent.
        val snapshot = state.getAndUpdate { current ->
            if (current.isAwaitingFirstFrame) State() else current
        }
        if (snapshot.isAwaitingFirstFrame) {
            emitAbandoned(snapshot)
        }
    }

    fun onLaunchStarted(tapUptimeMillis: Long, source: LaunchSource = LaunchSource.ChatsTap) {
        val startedAt = now()
        // getAndSet returns the old value: false on the first call, which yields Cold.
        val hadLaunchedBefore = launchedInThisProcess.getAndSet(true)
        val previous = state.getAndUpdate { current ->
            if (current.isRepeatTap(tapUptimeMillis)) {
                // A repeat tap keeps the first tap's time as the start point, along with its sent
                // flags.
                current
            } else {
                // DI spans are carried into the new launch only when DI ended at or after this tap.
                val preTap = current.diEndUptimeMillis != null && current.diEndUptimeMillis >= tapUptimeMillis
                // For example, with a tap at 1000, a DI end at 1200 is kept and a DI end at 900 is
                // dropped. A DI run still in progress loses its start here, so onDiFinished later
                // records 0.
                State(
                    tapUptimeMillis = tapUptimeMillis,
                    launchStartedAtMillis = startedAt,
                    processState = when {
                        hadLaunchedBefore -> LaunchProcessState.Warm
                        else -> LaunchProcessState.Cold
                    },
                    source = source,
                    diStartUptimeMillis = current.diStartUptimeMillis.takeIf { preTap },
                    diDurationMillis = if (preTap) current.diDurationMillis else 0,
                    diEndUptimeMillis = current.diEndUptimeMillis.takeIf { preTap },
                    // Sources that don't expect a room list treat the content end condition as already met.
                    contentEmitted = !source.expectsRoomList,
                )
            }
        }
        // The replaced launch is counted as abandoned only when it never drew a frame.
        if (previous.isAwaitingFirstFrame && !previous.isRepeatTap(tapUptimeMillis)) {
            emitAbandoned(previous)
        }
        // After a repeat tap startedEmitted is still true, so nothing is sent twice.
        maybeEmitStarted()
    }

    override fun onMessengerClosed() {
        onLaunchAbandoned()
    }

    fun onRoomListContentFrame(contentState: RoomListContent) {
        val snapshot = state.value
        // Content may arrive before the first frame. Its time is stored, and the timing waits
        // until both times exist.
        if (snapshot.tapUptimeMillis == null || snapshot.contentAtMillis != null || snapshot.contentEmitted) return
        val rendered = now()
        state.update { current ->
            if (current.contentAtMillis != null) current else {
                current.copy(
                    contentAtMillis = rendered,
                    contentState = contentState,
                )
            }
        }
        emitReadyMetrics()
    }

    fun onSessionRestoreFinished() {
        val current = state.value
        if (current.tapUptimeMillis == null || current.contentEmitted) return
        val ended = now()
        state.update {
            // Without a recorded start, the duration is 0.
            val startedAt = it.restoreStartedAtMillis ?: ended
            it.copy(
                restoreStartedAtMillis = null,
                restoreDurationMillis = ended - startedAt,
            )
        }
    }

    fun onSessionRestoreStarted() {
        val current = state.value
        if (current.tapUptimeMillis == null || current.contentEmitted) return
        val started = now()
        // A second start before a finish overwrites the first.
        state.update { it.copy(restoreStartedAtMillis = started) }
    }

    override fun reset() {
        // Unlike onLaunchAbandoned, this always clears, including a rendered launch whose
        // room-list timing is still pending.
        val snapshot = state.getAndSet(State())
        if (snapshot.isAwaitingFirstFrame) {
            emitAbandoned(snapshot)
        }
    }

    private fun emitAbandoned(snapshot: State) {
        attached.value?.counter(
            name = "messenger.launch.abandoned",
            tags = mapOf(
                "process_state" to snapshot.processState.tagValue,
                "source" to snapshot.source.tagValue,
            ),
            category = TelemetryCategory.Performance,
        )
    }

    private fun emitReadyMetrics() {
        val telemetry = attached.value ?: return
        // The snapshot is taken before the flags flip, so only the caller that flips them sees a
        // metric as ready. Returning early above leaves the flags unset for a later call.
        val snapshot = state.getAndUpdate {
            it.copy(
                firstFrameEmitted = it.firstFrameEmitted || it.isFirstFrameReady,
                contentEmitted = it.contentEmitted || it.isContentReady,
            )
        }
        if (snapshot.isFirstFrameReady) {
            emitFirstFrame(telemetry = telemetry, snapshot = snapshot)
        }
        // Content readiness requires a first frame, so content that arrives first is sent by the
        // frame callback.
        if (snapshot.isContentReady) {
            emitRoomListReady(telemetry = telemetry, snapshot = snapshot)
        }
    }

    private fun emitFirstFrame(telemetry: Telemetry, snapshot: State) {
        val tapUptimeMillis = snapshot.tapUptimeMillis ?: return
        val firstFrameAtMillis = snapshot.firstFrameAtMillis ?: return
        // For example, a tap at 1000 and a frame at 1800 give 800 ms.
        telemetry.timing(
            name = "messenger.launch.first_frame_ms",
            duration = (firstFrameAtMillis - tapUptimeMillis).milliseconds,
            tags = mapOf(
                "process_state" to snapshot.processState.tagValue,
                "source" to snapshot.source.tagValue,
                "backgrounded" to snapshot.backgrounded.toString(),
                "dur_host_dispatch_ms" to snapshot.durHostDispatchMillis().toString(),
                "dur_di_ms" to snapshot.diDurationMillis.toString(),
                "dur_first_frame_ms" to snapshot.durFirstFrameMillis().toString(),
            ),
            category = TelemetryCategory.Performance,
        )
    }

    private fun emitRoomListReady(telemetry: Telemetry, snapshot: State) {
        val tapUptimeMillis = snapshot.tapUptimeMillis ?: return
        val contentAtMillis = snapshot.contentAtMillis ?: return
        val firstFrameAtMillis = snapshot.firstFrameAtMillis ?: return
        // The list counts as ready only once both content and a frame exist: with a tap at 1000, a
        // frame at 1800 and content at 2500, the timing is 1500 ms.
        telemetry.timing(
            name = "messenger.launch.room_list_ready_ms",
            duration = (maxOf(contentAtMillis, firstFrameAtMillis) - tapUptimeMillis).milliseconds,
            tags = mapOf(
                "process_state" to snapshot.processState.tagValue,
                "source" to snapshot.source.tagValue,
                "content_state" to (snapshot.contentState ?: RoomListContent.Rooms).tagValue,
                "initial_sync_seen" to snapshot.sawInitialSync.toString(),
                "backgrounded" to snapshot.backgrounded.toString(),
                "dur_host_dispatch_ms" to snapshot.durHostDispatchMillis().toString(),
                "dur_di_ms" to snapshot.diDurationMillis.toString(),
                "dur_restore_session_ms" to snapshot.restoreDurationMillis.toString(),
                "dur_first_frame_ms" to snapshot.durFirstFrameMillis().toString(),
            ),
            category = TelemetryCategory.Performance,
        )
    }

    private fun maybeEmitStarted() {
        val telemetry = attached.value ?: return
        val snapshot = state.getAndUpdate {
            if (it.isStartedPending) it.copy(startedEmitted = true) else it
        }
        // The snapshot is the state before the flip, so a second caller sees startedEmitted true
        // and sends nothing.
        if (!snapshot.isStartedPending) return
        telemetry.counter(
            name = "messenger.launch.started",
            tags = mapOf(
                "process_state" to snapshot.processState.tagValue,
                "source" to snapshot.source.tagValue,
            ),
            category = TelemetryCategory.Performance,
        )
    }

    /**
     * firstFrameAtMillis being set ends the abandonable phase. The three emitted flags keep each
     * metric to one send per launch.
     */
    data class State(
        val tapUptimeMillis: Long? = null,
        val launchStartedAtMillis: Long? = null,
        val processState: LaunchProcessState = LaunchProcessState.Cold,
        val source: LaunchSource = LaunchSource.ChatsTap,
        val diStartedAtMillis: Long? = null,
        val diStartUptimeMillis: Long? = null,
        val diDurationMillis: Long = 0,
        val diEndUptimeMillis: Long? = null,
        val restoreStartedAtMillis: Long? = null,
        val restoreDurationMillis: Long = 0,
        val firstFrameAtMillis: Long? = null,
        val sawInitialSync: Boolean = false,
        val backgrounded: Boolean = false,
        val contentAtMillis: Long? = null,
        val contentState: RoomListContent? = null,
        val startedEmitted: Boolean = false,
        val firstFrameEmitted: Boolean = false,
        val contentEmitted: Boolean = false,
    ) {
        val isAwaitingFirstFrame: Boolean
            get() = tapUptimeMillis != null && firstFrameAtMillis == null

        val isStartedPending: Boolean
            get() = tapUptimeMillis != null && !startedEmitted

        val isFirstFrameReady: Boolean
            get() = tapUptimeMillis != null && firstFrameAtMillis != null && !firstFrameEmitted

        val isContentReady: Boolean
            get() = tapUptimeMillis != null &&
                contentAtMillis != null &&
                firstFrameAtMillis != null &&
                !contentEmitted

        /**
         * Once settled, backgrounding is no longer recorded, since both metrics are already out.
         */
        val isLaunchSettled: Boolean
            get() = firstFrameEmitted && contentEmitted

        /**
         * True when a new tap arrives while this launch still awaits its first frame and the
         * launch is not yet stale.
         */
        fun isRepeatTap(newTapUptimeMillis: Long): Boolean {
            val currentTap = tapUptimeMillis ?: return false
            // For example, with a current tap at 1000, a new tap at 30000 is a repeat, while one
            // at 70000 (69000 later) starts a new launch.
            return isAwaitingFirstFrame && newTapUptimeMillis - currentTap < STALE_LAUNCH_THRESHOLD_MS
        }

        fun durFirstFrameMillis(): Long {
            val tap = tapUptimeMillis ?: return 0
            val firstFrame = firstFrameAtMillis ?: return 0
            // The span is measured from the DI end if there is one, else from the launch start,
            // and never from before the tap. With a tap at 1000, a DI end at 1300 and a frame at
            // 1800, the result is 500.
            val animationStart = diEndUptimeMillis ?: launchStartedAtMillis ?: tap
            return (firstFrame - maxOf(animationStart, tap)).coerceAtLeast(0)
        }

        fun durHostDispatchMillis(): Long {
            val tap = tapUptimeMillis ?: return 0
            val diStart = diStartUptimeMillis ?: launchStartedAtMillis ?: return 0
            // With a tap at 1000 and a DI start at 1150, the result is 150. A DI start before the
            // tap is clamped to 0.
            return (diStart - tap).coerceAtLeast(0)
        }
    }

    private companion object {
        /**
         * A new tap within this time of a launch that has not rendered yet counts as a repeat tap.
         */
        const val STALE_LAUNCH_THRESHOLD_MS = 60_000L
    }
}
