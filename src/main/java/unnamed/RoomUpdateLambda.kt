/*
 * Copies a room state with timeline bounds taken from range; a null state stays null.
 */
package unnamed

class RoomUpdateLambda(
    private val timeout: Long,
    private val range: Range,
    private val loader: TimelineLoader,
    private val request: SearchRequest
) {
    suspend fun invokeWith(roomState: RoomState?): RoomState? {
        return roomState?.let { state ->
            val timeline = state.q()
            // Without d(), lastTimestamp is 0, so a positive timeout takes range.b(); otherwise
            // d() stays once its timestamp reaches timeout.
            val lastTimestamp = (timeline.d()?.let { loader.lastTimestamp(request.b(), it) }) ?: 0L
            state.copy(
                timeline = timeline.copy(
                    lastEventId = if (timeout > lastTimestamp) range.b() else timeline.d(),
                    firstEventId = range.a(),
                    count = range.c()
                )
            )
        }
    }
}
