/*
 * Nested helpers run a ThreadTimeline's loading and item mapping on coroutines and flows. Three
 * Flow and collector pairs each wrap an upstream flow. Collecting the outer flow subscribes a new
 * emitter, which transforms each upstream value and emits it downstream on the collector's own
 * coroutine. The two suspend helpers start async work in a scope the caller passes in. Every
 * helper reads the pager, paging state or services from the timeline it holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.selects.select
import kotlin.coroutines.coroutineContext

internal class ThreadTimeline {

    class TimelineLoadSuspend(
        private val timeline: ThreadTimeline,
    ) {
        // Waits for the latest matching event, then cancels whatever is still running in this context.
        suspend operator fun invoke(scope: CoroutineScope) {
            // With a single onAwait clause, select just suspends until the async finishes and
            // passes its value through. That value is discarded, so a failed load surfaces here as
            // the thrown exception.
            select {
                scope
                    .async {
                        timeline
                            .getPager()
                            .load(
                                bounds = Bounds.Builder()
                                    .limit(
                                        value = 1,
                                    )
                                    .build(),
                                identifierMatching = timeline.getPagingState()::invoke,
                            )
                    }
                    .onAwait { it }
            }
            // This cancels children of the caller's context, not of scope. Work started in a
            // different scope keeps running.
            coroutineContext.cancelChildren()
        }
    }

    private class ItemTransformFlow(
        private val upstream: Flow<ActualTimelineEvent>,
        private val timeline: ThreadTimeline,
    ) : Flow<TimelineItem> {
        /**
         * Cold: each collect call builds a new emitter, so nothing is processed until collection
         * starts, and it is processed again for every collector.
         */
        override suspend fun collect(collector: FlowCollector<TimelineItem>) {
            upstream.collect(
                collector = ItemTransformEmitter(
                    downstream = collector,
                    timeline = timeline,
                )
            )
        }
    }

    private class ItemTransformEmitter(
        private val downstream: FlowCollector<TimelineItem>,
        private val timeline: ThreadTimeline,
    ) : FlowCollector<ActualTimelineEvent> {
        /**
         * Exactly one item goes out per event, in upstream order. While downstream emit suspends,
         * upstream is held back.
         */
        override suspend fun emit(value: ActualTimelineEvent) {
            downstream.emit(
                value = timeline
                    .getServices()
                    .eventProcessor()
                    .process(
                        event = value,
                    ),
            )
        }
    }

    private class ListTransformFlow(
        private val upstream: Flow<List<TimelineItem>>,
        private val transformer: ListTransformer,
    ) : Flow<List<TimelineItem>> {
        override suspend fun collect(collector: FlowCollector<List<TimelineItem>>) {
            upstream.collect(
                collector = ListTransformEmitter(
                    downstream = collector,
                    transformer = transformer,
                ),
            )
        }
    }

    private class ListTransformEmitter(
        private val downstream: FlowCollector<List<TimelineItem>>,
        private val transformer: ListTransformer,
    ) : FlowCollector<List<TimelineItem>> {
        /**
         * The whole list is transformed at once, giving one emission per upstream list.
         */
        override suspend fun emit(value: List<TimelineItem>) {
            downstream.emit(
                value = transformer.transform(
                    items = value,
                ),
            )
        }
    }

    private class FilteredFlow(
        private val upstream: Flow<List<TimelineElement>>,
        private val timeline: ThreadTimeline,
    ) : Flow<List<TimelineItem>> {
        override suspend fun collect(collector: FlowCollector<List<TimelineItem>>) {
            upstream.collect(
                collector = FilteredEmitter(
                    downstream = collector,
                    timeline = timeline,
                ),
            )
        }
    }

    private class FilteredEmitter(
        private val downstream: FlowCollector<List<TimelineItem>>,
        private val timeline: ThreadTimeline,
    ) : FlowCollector<List<TimelineElement>> {
        /**
         * mapNotNull drops null results, so the output can be shorter than the input. For example,
         * with [event, Refresh, other], if processChecked returns null the result is [refresh
         * item, TimelineItem.Other]. Unknown element types are kept as Other, never dropped.
         */
        override suspend fun emit(value: List<TimelineElement>) {
            downstream.emit(
                value = value
                    .mapNotNull { timelineChunk ->
                        when (timelineChunk) {
                            is ActualTimelineEvent -> {
                                timeline
                                    .getServices()
                                    .eventProcessor()
                                    .processChecked(
                                        event = timelineChunk,
                                        requiredLevel = ValidationLevel.create(),
                                    )
                            }
                            is Refresh -> {
                                timeline
                                    .getServices()
                                    .scopeProcessor()
                                    .toItem(
                                        job = timelineChunk,
                                    )
                            }
                            else -> TimelineItem.Other
                        }
                    }
            )
        }
    }

    private class ConcurrentMergeSuspend(
        private val flow: Flow<Any?>,
        private val timeline: ThreadTimeline,
    ) {
        /**
         * Collecting the flow and fetching run concurrently in scope. The result pairs Unit from
         * collection with the fetch result. If the flow never completes, invoke never returns.
         */
        suspend operator fun invoke(
            scope: CoroutineScope,
        ) = scope
            .async {
                // Values are discarded; only the flow's completion or failure matters.
                flow.collect()
            }
            .let {
                scope
                    .async {
                        // A read-only timeline skips fetching and yields null as the second value.
                        if (isReadOnlyOf(timeline)) {
                            return@async null
                        }
                        return@async fetchPaged(timeline)
                    }
                    .run {
                        // Collection is awaited first, so a collection failure is thrown before
                        // the fetch result is read.
                        it.await() to await()
                    }
            }
    }
}
