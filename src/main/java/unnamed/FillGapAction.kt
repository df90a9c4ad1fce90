/*
 * Fills the gap between two events of a room through the session's context filler, rethrowing any
 * failure held in the returned result.
 */
package unnamed

class FillGapAction(
    private val session: ClientSession,
    private val eventId: EventId,
    private val roomId: RoomId,
    private val otherEventId: EventId,
    private val count: Int,
) {
    suspend operator fun invoke() {
        session.contextFiller().fillGap(eventId, roomId, otherEventId, count).getOrThrow()
    }
}
