/*
 * Tracks which timeline is current, either the repository's live timeline or a detached one that
 * loadEvent focuses on an event, and keeps that choice in a state flow. liveTimeline and isLive
 * derive from it in a scope owned here. paginate records when forward paging hits the end,
 * shouldShowIndicator and close drop the detached timeline, and observeLiveTimeline follows the
 * items of whichever timeline is current.
 */
package unnamed

import java.io.Closeable
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RelayStore(private val timelineRepository: MessageSender) : Closeable, PollConfig {
    /**
     * close cancels this scope, which stops both stateIn flows below.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * A one-value flow, so the combine below re-emits only when the detached timeline changes.
     */
    private val liveTimelineFlow = flowOf(timelineRepository.liveTimeline)

    private val _detachedTimeline = MutableStateFlow(Optional.empty<Timeline>())
    /**
     * Set from forward pagination results, and reset when a new detached timeline is loaded or
     * liveTimeline falls back to the live one.
     */
    private val detachedTimelineHasReachedEnd = AtomicBoolean(false)

    val isLive: StateFlow<Boolean> = _detachedTimeline.map { !it.isPresent }
        .stateIn(scope, SharingStarted.Companion.c(), !_detachedTimeline.value.isPresent)

    /**
     * Despite its name, this holds the detached timeline while one is present.
     */
    public override val liveTimeline: StateFlow<Timeline> = combine(liveTimelineFlow, _detachedTimeline) { timeline, detach ->
        if (detach.isPresent) {
            detach.get()
        } else {
            detachedTimelineHasReachedEnd.set(false)
            timeline
        }
    }.stateIn(scope, SharingStarted.Companion.c(), timelineRepository.liveTimeline)

    /**
     * Switches back to the live timeline by dropping the detached timeline.
     *
     * @param liveTimeline true to switch unconditionally, false to switch only once the detached timeline has reached its end.
     */
    fun shouldShowIndicator(liveTimeline: Boolean) {
        if (liveTimeline) {
            clearTimeline()
        } else if (detachedTimelineHasReachedEnd.get()) {
            clearTimeline()
        } else {
            Timber.w("try switch to LiveTimeline is failed. detachedTimelineHasReachedEnd = false")
        }
    }

    suspend fun executeOnLiveTimeline(action: suspend Timeline.() -> Unit) {
        val timeline = liveTimeline.value
        timeline.action()
    }

    override fun close() {
        // The scope is cancelled first; then any detached timeline is closed and a refresh is
        // offered.
        scope.cancel()
        clearTimeline()
    }

    /**
     * One slot of extra buffer lets tryEmit succeed without suspending while one event waits for a
     * slow collector; once that slot is full, a further event is not emitted.
     */
    private val mutableRefreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun getRefreshEvents(): Flow<Unit> = mutableRefreshEvents

    private fun clearTimeline() {
        // getAndUpdate returns the prior value, so the check below knows whether anything was
        // actually dropped.
        val previous = _detachedTimeline.getAndUpdate {
            if (it.isPresent) {
                ResourceCloser.closeQuietly(it.get())
            }
            return@getAndUpdate Optional.empty()
        }
        // Only a dropped detached timeline triggers a refresh.
        if (previous.isPresent) {
            mutableRefreshEvents.tryEmit(Unit)
        }
    }

    fun observeLiveTimeline(): Flow<TimelineItem> {
        return liveTimeline
            .transformLatest { timeline ->
                emitAll(timeline.items)
            }
    }

    suspend fun paginate(direction: Timeline.Direction): Result<Boolean> {
        val result = liveTimeline.value.paginate(direction)
        if (result.isSuccess) {
            when (direction) {
                Timeline.Direction.BACKWARDS -> Unit
                // Only successful forward pages update the flag; for example, a forward page
                // returning true lets shouldShowIndicator(false) drop the detached timeline.
                Timeline.Direction.FORWARDS -> detachedTimelineHasReachedEnd.set(result.getOrThrow())
            }
        }
        return result
    }

    suspend fun loadEvent(eventId: String): Result<Unit> {
        return timelineRepository.timelineFocusedOnEvent(eventId)
            .onFailure {
                // Cancellation is rethrown so that it ends the caller instead of becoming a failed
                // Result.
                if (it is java.util.concurrent.CancellationException) throw it
            }.onSuccess { timeline: Timeline ->
                _detachedTimeline.update {
                    if (it.isPresent) {
                        ResourceCloser.closeQuietly(it.get())
                    }
                    return@update Optional.of(timeline)
                }
                detachedTimelineHasReachedEnd.set(false)
            }
            .map { }
    }
}
