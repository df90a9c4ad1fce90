/*
 * Supplies pages of timeline results around an anchor event, loading them through the loader
 * forward and backward and returning each page oldest first. initTimeline opens a shared timeline
 * for the start event and takes its first value as the centre entry. It then fetches the pages
 * before and after that entry at the same time and joins them as before, centre, after. The two
 * nested flows map each result to one Boolean, in order: ValidFlow tells whether it is non-empty,
 * and ReadyFlow tells whether it is ready.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList

class TimelineFlow(
    val timelineKey: RoomId,
    val anchor: EventId,
    val loader: MatrixClient,
    forward: Function2<Any?, Any?, Any?>,
    backward: Function2<Any?, Any?, Any?>
) : FlowProducer(forward, backward) {
    override suspend fun loadAfter(from: EventId, bounds: Bounds, callback: Function1<Any?, Unit>): List<FetchResult> {
        CoroutineLauncher.infoLazy(Logging.logger()) { "load after $from" }
        // toList gathers the whole paged flow, so this call suspends until the loader's flow
        // completes.
        val results = loader.loadPage(timelineKey, anchor, from, Paging.Order.FORWARDS, bounds, callback).toList()
        CoroutineLauncher.infoLazy(Logging.logger()) { "finished load after $from" }
        return results
    }

    override suspend fun loadBefore(from: EventId, bounds: Bounds, callback: Function1<Any?, Unit>): List<FetchResult> {
        CoroutineLauncher.infoLazy(Logging.logger()) { "load before $from" }
        // Backward pages arrive in reverse order
        val results = loader.loadPage(timelineKey, anchor, from, Paging.Order.BACKWARDS, bounds, callback).toList().reversed()
        CoroutineLauncher.infoLazy(Logging.logger()) { "finished load before $from" }
        return results
    }

    override suspend fun initTimeline(eventId: EventId, direction: ScrollDirection, beforeBounds: Bounds, afterBounds: Bounds, callback: Function1<Any?, Unit>): List<FetchResult> {
        return coroutineScope {
            CoroutineLauncher.infoLazy(Logging.logger()) { "init timeline" }
            // first() suspends until the shared timeline emits once; that value, paired with the
            // flow in Snapshot, becomes the single centre entry.
            val matrixReference = loader.timeline(timelineKey, eventId, direction).asSharedFlow()
            val mutableStateFlow = Snapshot(matrixReference, matrixReference.first())
            // Both async children start before either await, so the two loads run concurrently;
            // coroutineScope waits for both and cancels the other if one fails.
            val beforeDeferred = async {
                CoroutineLauncher.infoLazy(Logging.logger()) { "load before $eventId" }
                // Reversed for the same reason as in loadBefore, so the before part reads oldest
                // first.
                val beforeList = loader.loadPage(timelineKey, anchor, eventId, Paging.Order.BACKWARDS, beforeBounds, callback).toList().reversed()
                CoroutineLauncher.infoLazy(Logging.logger()) { "finished load before $eventId" }
                beforeList
            }
            val afterDeferred = async {
                CoroutineLauncher.infoLazy(Logging.logger()) { "load after $eventId" }
                val afterList = loader.loadPage(timelineKey, anchor, eventId, Paging.Order.FORWARDS, afterBounds, callback).toList()
                CoroutineLauncher.infoLazy(Logging.logger()) { "finished load after $eventId" }
                afterList
            }
            val beforeResults = beforeDeferred.await()
            val afterResults = afterDeferred.await()
            // List plus element appends, so before [a, b] and after [c] give [a, b, snapshot, c].
            val result = (beforeResults + mutableStateFlow) + afterResults
            CoroutineLauncher.infoLazy(Logging.logger()) { "finished init timeline" }
            result
        }
    }

    override suspend fun validity(flow: Flow<FetchResult>): Flow<Boolean> = ValidFlow(flow)

    override suspend fun readiness(flow: Flow<FetchResult>): Flow<Boolean> = ReadyFlow(flow)

    class ValidFlow(private val flow: Flow<FetchResult>) : Flow<Boolean> {
        override suspend fun collect(p0: FlowCollector<Boolean>) {
            flow.collect(ValidCollector(flowCollector = p0))
        }

        class ValidCollector(private val flowCollector: FlowCollector<Boolean>) : FlowCollector<FetchResult> {
            override suspend fun emit(value: FetchResult) {
                // Emits the negation of FileSizeFormatter.isEmpty for each upstream result.
                flowCollector.emit(!FileSizeFormatter.isEmpty(value))
            }
        }
    }

    class ReadyFlow(private val flow: Flow<FetchResult>) : Flow<Boolean> {
        override suspend fun collect(p0: FlowCollector<Boolean>) {
            flow.collect(ReadyCollector(flowCollector = p0))
        }

        class ReadyCollector(private val flowCollector: FlowCollector<Boolean>) : FlowCollector<FetchResult> {
            override suspend fun emit(value: FetchResult) {
                // as? gives null when the data's value is not a JobHandle, leaving readiness to
                // the placeholder check alone.
                val mutableStateFlow = value.getData().getValue() as? JobHandle
                // A non-placeholder is always ready; a placeholder is ready only when its handle
                // holds a non-null value, so a placeholder without a handle gives false.
                flowCollector.emit(!FileSizeFormatter.isPlaceholder(value) || mutableStateFlow?.getValue() != null)
            }
        }
    }
}
