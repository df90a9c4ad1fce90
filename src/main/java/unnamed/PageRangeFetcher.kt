/*
 * Pages through a room's events around one fixed range event, supplying the hooks that
 * EventPaginator calls. Each page request goes to the MatrixClient together with the stored range.
 * Event loading wraps the client's result as a stream and suspends until its first result, pairing
 * both in a Snapshot. The remaining overrides read each result's paging data to choose the next
 * anchor event and decide when paging stops.
 */
package unnamed

import unnamed.Pagination.Order

/**
 * Fetcher for a page of data from a specific event range.
 */
class PageRangeFetcher(
    config: PaginatorConfig,
    val source: MatrixClient, val range: EventId,
    syncEngine: SyncEngine
) : EventPaginator(config, syncEngine) {

    override suspend fun fetchPage(roomId: RoomId, eventId: EventId, limit: Int) {
        source.paginate(roomId, range, eventId, limit)
    }

    /**
     * Backwards takes the previous event and forwards takes the next; the result is null when the
     * item carries no paging data.
     */
    override fun findEventId(item: FetchResult, direction: Order) = when (direction) {
        Order.BACKWARDS -> item.paging()?.previousEventId()
        Order.FORWARDS -> item.paging()?.nextEventId()
    }

    override suspend fun fetchEvents(
        roomId: RoomId, eventId: EventId, scrollDirection: ScrollDirection
    ): Snapshot {
        val stream: EventStream = toEventStream(source.loadEvents(roomId, eventId, scrollDirection))
        // Suspends until the stream delivers its first result.
        val fetchResult: FetchResult = firstResult(stream)
        return Snapshot(stream, fetchResult)
    }

    override fun shouldFetchPage(item: FetchResult, direction: Order): Boolean {
        val status = item.paging()?.status() ?: return false
        // A fetch is wanted when paging is open in both directions and neither edge has been
        // reached, or when the requested direction can still page and its own edge hasn't been
        // reached.
        return (status.canPaginate() && !(item.reachedEnd()) && !(item.reachedStart())) ||
                (direction == Order.FORWARDS && status.canPaginateForwards() && !(item.reachedEnd())) ||
                (direction == Order.BACKWARDS && status.canPaginateBackwards() && !(item.reachedStart()))
    }

    override fun canRepair(item: FetchResult, direction: Order): Boolean {
        if (direction == Order.BACKWARDS) {
            if (item.paging()?.previousEventId() != null) return true
        }
        if (direction == Order.FORWARDS) {
            if (item.paging()?.nextEventId() != null) return true
        }
        return false
    }

    override fun isTerminal(
        item: FetchResult,
        direction: Order,
        bounds: Bounds,
        index: Int
    ): Boolean {
        if (direction == Order.BACKWARDS && item.reachedStart()) return true
        // Below prefetchDistance only the start check and the maxSize cap can end the walk; with
        // prefetchDistance 5, index 3 skips shouldFetchPage entirely.
        if (index >= bounds.prefetchDistance()) {
            if (shouldFetchPage(item, direction)) return true
            if (direction == Order.FORWARDS && item.reachedEnd()) return true
        }
        if (index >= bounds.maxSize()) return true
        return false
    }
}
