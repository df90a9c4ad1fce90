/*
 * Retries a gap fill from an event in a room through the context filler, throwing if the retry's
 * result failed.
 */
package unnamed

class FillGapRetry(
    private val session: ClientSession,
    private val eventId: EventId,
    private val roomId: RoomId,
    private val count: Int,
) {
    suspend operator fun invoke() {
        session.contextFiller().retryFillGap(eventId, roomId, count).getOrThrow()
    }
}
