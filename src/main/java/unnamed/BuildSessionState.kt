/*
 * Builds a new CoroutineScopeRef for one room from the stored event, room name and state, stamped
 * with the session clock's current time; the passed-in argument is never read.
 */
package unnamed

class BuildSessionState(
    private val event: EventId,
    private val roomName: String,
    private val session: ClientSession,
    private val roomId: RoomId,
    private val roomState: String,
) {
    suspend operator fun invoke(it: CoroutineScopeRef?) =
        CoroutineScopeRef(
            roomId = roomId,
            name = roomState,
            lastEvent = EventRef(event, roomName),
            lastUpdated = session.timeSource().now(),
            internalName = null,
        )
}
