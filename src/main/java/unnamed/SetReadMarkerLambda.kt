package unnamed

import kotlinx.coroutines.CoroutineScope

class SetReadMarkerLambda(
    private val controller: ConversationController,
    private val roomId: RoomId,
    private val eventId: EventId,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.connectionState()
            .setReadMarker(roomId, eventId, eventId)
            .onFailure { error ->
                with(Logging.main()) {
                    error(error) { readMarkerFailureMessage(eventId, roomId) }
                }
            }
    }

    companion object {
        private fun readMarkerFailureMessage(eventId: EventId, roomId: RoomId) =
            "could not set read marker for sent message $eventId in $roomId"
    }
}
