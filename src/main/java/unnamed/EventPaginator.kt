/*
 * Walks a room's event timeline outward from a starting event and exposes the result as a Flow of
 * snapshots. Subclasses supply the hooks that find the next event id, load pages, fetch snapshots
 * and decide when a direction has ended. timelineFlow drives these hooks in a loop, and each
 * step's snapshot stream becomes the input for the next step. Event ids already visited are
 * tracked, so a cycle in the chain triggers a bounded, time-limited repair through
 * fetcher.fetchEvent before pagination resumes. Each event id is emitted at most once per
 * collection.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

// region EventPaginator

abstract class EventPaginator<T : ResultItem<T>, R : SyncEngine<T>>(
    val config: PaginationConfig,
    val fetcher: R,
) {
    companion object {
        /**
         * healAttempts is never reset inside one collection, so this caps repairs across the whole
         * flow, not per loop.
         */
        private const val MAX_HEAL_ATTEMPTS = 3
        private const val HEAL_TIMEOUT_MS = 2_000L
    }

    abstract fun findEventId(item: T, direction: Direction.Order): EventId?

    abstract suspend fun fetchPage(roomId: RoomId, eventId: EventId, count: Int)

    abstract suspend fun fetchEvents(roomId: RoomId, eventId: EventId, options: ScrollDirection): Snapshot<T>

    abstract fun shouldFetchPage(item: T?, direction: Direction.Order): Boolean

    abstract fun canRepair(item: T, direction: Direction.Order): Boolean

    /**
     * count receives retryState, which is the number of emitted snapshots that satisfied the
     * caller's predicate so far.
     */
    abstract fun isTerminal(item: T, direction: Direction.Order, bounds: Bounds, count: Int): Boolean

    open fun buildRequestOptions(bounds: Bounds): ScrollDirection =
        ScrollDirection.Builder().bounds(bounds).build()

    /**
     * Returns null and reports diagnostics when the item has no pointer in this direction.
     * Otherwise it fetches a snapshot at that pointer in the item's own room.
     */
    suspend fun paginateFromEvent(item: T, direction: Direction.Order, options: ScrollDirection): Snapshot<T>? {
        val fetchFrom = findEventId(item, direction)

        if (fetchFrom == null) {
            Diagnostics.report(
                "Unsuccessful attempt to get the next event in the ",
                direction,
                " direction. The event id pointer is empty for ",
                item.eventId(),
            )
            return null
        }

        // if found move there
        return fetchEvents(
            item.roomId(),
            fetchFrom,
            options,
        )
    }

    /**
     * Yields the item stream of the snapshot anchored at fromEvent, which timelineFlow consumes as
     * its pending input.
     */
    suspend fun paginate(roomId: RoomId, fromEvent: EventId, options: ScrollDirection) =
        fetchEvents(
            roomId,
            fromEvent,
            options,
        ).flow()


    fun timelineFlow(
        roomId: RoomId,
        fromEvent: EventId,
        direction: Direction.Order,
        bounds: Bounds,
        predicate: (T) -> Boolean,
    ): Flow<Snapshot<T>> {
        val options = buildRequestOptions(bounds)
        // buffer(0) makes the hand-off a rendezvous, so the loop suspends after each emit until
        // the collector takes that snapshot.
        return flow {
            // Seeding with fromEvent means a chain that leads back to the start counts as a loop.
            val eventsToCheck = mutableSetOf(fromEvent)
            val emittedIds = mutableSetOf<EventId>()
            var pending: Flow<T> = paginate(roomId, fromEvent, options)
            var headEvent: EventId = fromEvent
            var retryState = 0
            var healAttempts = 0

            while (coroutineContext.isActive) {
                // Hooks are tried in order for each item: isTerminal, then shouldFetchPage, then
                // canRepair. An item matching none is skipped. first() takes the earliest emitted
                // step and cancels the rest of that collection.
                val evenstToBeSaved = flow {
                    pending.collect { item ->
                        when {
                            // No more data in this direction
                            isTerminal(item, direction, bounds, retryState) -> emit(TimelineStep.End)

                            // Load the next page; nothing is emitted for this item
                            shouldFetchPage(item, direction) -> fetchPage(roomId, item.eventId(), bounds.count())

                            // Continue from the event this item points to
                            canRepair(item, direction) ->
                                paginateFromEvent(item, direction, options)?.let { emit(TimelineStep.Found(it)) }
                        }
                    }
                }.first()

                when (evenstToBeSaved) {
                    is TimelineStep.Found -> {
                        val nextId = evenstToBeSaved.snapshot.result().eventId()
                        headEvent = nextId
                        val upstream = evenstToBeSaved.snapshot.flow()
                        // A loop is detected when the next id is already in the current history,
                        // including the seed event.
                        if (nextId in eventsToCheck) {
                            // Loop detected. Healing: fetch the conflicting event directly to restore
                            // the broken edge, then restart pagination from it. Bounded by MAX_HEAL_ATTEMPTS.
                            timelineLogger.warn(tag = "timeline-cycle") {
                                "Detected a loop in timeline generation. Event $nextId already emitted " +
                                        "(history-size=${eventsToCheck.size}, tail=${eventsToCheck.toList().takeLast(5)}). " +
                                        "RoomId=$roomId direction=$direction. " +
                                        "Healing attempt ${healAttempts + 1}/$MAX_HEAL_ATTEMPTS..."
                            }
                            // The cap is checked before incrementing, so with a limit of 3 the
                            // fourth detected loop ends the flow.
                            if (healAttempts >= MAX_HEAL_ATTEMPTS) {
                                timelineLogger.warn(tag = "timeline-cycle") {
                                    "Max heal attempts ($MAX_HEAL_ATTEMPTS) reached, stopping pagination."
                                }
                                break
                            }
                            healAttempts++
                            val healed = withTimeoutOrNull(HEAL_TIMEOUT_MS) { fetcher.fetchEvent(roomId, nextId) }
                            // A timeout returns null and a failed fetch returns false. Both end
                            // the flow.
                            if (healed != true) {
                                timelineLogger.warn(tag = "timeline-cycle") {
                                    "Heal failed (timeout or no recovery), stopping pagination."
                                }
                                break
                            }
                            // Keep only the seed event so pagination can continue from the repaired edge.
                            timelineLogger.info(tag = "timeline-cycle") {
                                "Heal restored, continuing pagination via repaired edge."
                            }
                            eventsToCheck.clear()
                            eventsToCheck.add(fromEvent)
                            // nextId is not added to the history here, so reaching it again after
                            // the restart is not treated as a loop.
                            pending = paginate(roomId, nextId, options)
                            continue
                        }

                        // The id is recorded even when config rejects the snapshot, so a filtered
                        // event still counts toward loop detection.
                        eventsToCheck.add(nextId)
                        // Emit each event id at most once.
                        if (config.accepts(evenstToBeSaved.snapshot.result()) && emittedIds.add(nextId)) {
                            emit(evenstToBeSaved.snapshot)
                            if (predicate(evenstToBeSaved.snapshot.result())) {
                                // For example, if three emitted snapshots match the predicate,
                                // isTerminal sees count 3 on the next pass.
                                retryState++
                            }
                        }

                        // The snapshot's own item stream drives the next iteration, chaining one
                        // step after another.
                        pending = upstream
                    }

                    is TimelineStep.End -> break
                }
            }
        }.buffer(0)
    }
}

// endregion
