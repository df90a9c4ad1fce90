/*
 * Asks the session's context filler to fill context for an event in a room, passing the delay time
 * through.
 */
package unnamed

class FillEventContextSafely(
    private val session: ClientSession,
    private val roomId: RoomId,
    private val eventId: EventId,
    private val delayTime: Long,
) {
    /**
     * A failure is logged as a warning and kept in the returned Result rather than thrown.
     */
    suspend operator fun invoke() =
        session.contextFiller().fill(roomId, eventId, delayTime)
            .onFailure { e ->
                logger.logWarnLazy(e) { "fillEventContext failed for $eventId, ignoring" }
            }
}
