/*
 * Picks the event to show as a room preview, either by walking the locally synced timeline
 * backwards from a known event or by asking the server for batches of older events.
 * resolveSelection runs scanForEvent and maps each of its four outcomes to a Resolution: either a
 * finished PreviewSelection or a request to continue at the server from a pagination token.
 * findPreviewEvent is that server path, and resolvePreviewEvent only delegates to it. Both paths
 * use the predicate from eventFilter to decide which event qualifies.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal class PreviewEventResolver(
    private val sync: SyncCoordinator,
    private val eventFilter: ClockProvider2,
    private val eventFetcher: EventContextFiller,
    private val timelineFetcher: ClientConfig,
) {

    sealed interface ScanResult {
        data object ReachedRoomCreation : ScanResult

        data object AlreadyScanned : ScanResult

        data class Found(val eventId: EventId) : ScanResult

        data class NotFoundLocally(val paginationToken: String?) : ScanResult
    }

    sealed interface Resolution {
        data class Resolved(val selection: PreviewSelection) : Resolution

        data class NeedsServer(val paginationToken: String?) : Resolution
    }

    suspend fun resolvePreviewEvent(roomId: RoomId, paginationToken: String?): PreviewSelection =
        findPreviewEvent(roomId, paginationToken)

    internal suspend fun findPreviewEvent(roomId: RoomId, paginationToken: String?): PreviewSelection {
        var token = paginationToken
        // pages backwards through at most three batches of events
        repeat(3) {
            // Each batch holds up to 20 events, so at most 60 events are examined before giving
            // up.
            val response = timelineFetcher.getEvents(
                roomId = roomId,
                startToken = token,
                direction = Direction.Order.BACKWARDS,
                limit = 20,
                filter =
                    """{"types":["m.room.message","org.matrix.msc3381.poll.start","msg.room.call"],"org.matrix.msc3874.not_rel_types":["m.thread"]}""",
            ).getOrElse { error ->
                LogTags.previewResolver().warnLazy(error) { "could not fetch preview candidates for $roomId" }

                // A failed fetch yields no event but keeps the token of the batch that failed,
                // with the second flag set.
                return PreviewSelection(null, true, token)
            }

            // The predicate is called with null as its second argument, and the first match in
            // response order wins.
            val candidate =
                response
                    .events
                    ?.firstOrNull { eventFilter.predicate()(it, null) }

            if (candidate != null) {
                // The candidate is fetched and stored before it is returned; a failure here ends
                // the search exactly like a failed page fetch.
                eventFetcher
                    .fetchEvent(roomId, candidate.id, 20L)
                    .onFailure { error ->
                        LogTags.previewResolver().warnLazy(error) {
                            "could not store preview event ${candidate.id} of $roomId"
                        }

                        return PreviewSelection(null, true, token)
                    }
                return PreviewSelection(candidate.id, true)
            }

            // A missing next token means no older events exist, so the selection ends with the
            // flag false and no token.
            val nextToken = response.nextToken ?: return PreviewSelection(null, false)

            token = nextToken
        }

        // Three batches without a match return the last token so the search can continue from
        // there.
        return PreviewSelection(null, true, token)
    }

    internal suspend fun scanForEvent(roomId: RoomId, eventId: EventId, stopId: EventId): ScanResult {
        // The scan starts from the locally observed eventId; if it is not stored locally, there is
        // no token to report.
        var item: FetchResult = sync.observe(eventId, roomId).first() ?: return ScanResult.NotFoundLocally(null)
        var paginationToken: String? = null

        // At most 50 items are visited per scan.
        repeat(50) {
            // Only the first non-null cursor token is kept, because the elvis operator keeps the
            // current value once it is set.
            paginationToken = paginationToken ?: item.cursor()?.token

            if (item.item().kind() is JobHandle) return ScanResult.ReachedRoomCreation

            // The predicate runs before the stopId check, so stopId itself can still be Found.
            if (eventFilter.predicate()(item.item(), item.result()?.getOrNull())) {
                return ScanResult.Found(item.eventId())
            }

            if (item.eventId() == stopId) return ScanResult.AlreadyScanned

            // Steps to the previous item; when it cannot be resolved locally, the token gathered
            // so far is handed back for server paging.
            item = FlowUtils2.resolveSourceSuspend(sync, item) ?: return ScanResult.NotFoundLocally(paginationToken)
        }

        return ScanResult.NotFoundLocally(paginationToken)
    }

    internal suspend fun resolveSelection(roomId: RoomId, eventId: EventId, request: PreviewRequest): Resolution {
        val stopId = request.stopId()
        return when (val scan = scanForEvent(roomId, eventId, stopId)) {
            is ScanResult.Found -> Resolution.Resolved(PreviewSelection(scan.eventId, true))
            ScanResult.ReachedRoomCreation -> Resolution.Resolved(PreviewSelection(null, false))
            // Everything older than stopId was scanned before, so the request's earlier selection
            // is returned unchanged.
            ScanResult.AlreadyScanned -> Resolution.Resolved(
                PreviewSelection(request.eventId(), request.isDone(), request.paginationToken()),
            )

            is ScanResult.NotFoundLocally -> // prefer the request's own token, else the one found by this scan
                if (request.isDone()) {
                    Resolution.NeedsServer(request.paginationToken() ?: scan.paginationToken)
                } else {
                    // When the request is not done, a local miss ends with no event instead of
                    // going to the server.
                    Resolution.Resolved(PreviewSelection(null, false))
                }
        }
    }
}
