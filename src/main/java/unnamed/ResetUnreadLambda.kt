package unnamed

import kotlinx.coroutines.CoroutineScope

class ResetUnreadLambda(
    private val controller: ConversationController,
    private val roomId: RoomId,
    private val eventId: EventId,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.matrixClient()
            .resetUnread(roomId, false)
            .onFailure { error ->
                with(Logging.main()) {
                    error(error) { unreadFailureMessage(eventId, roomId) }
                }
            }
    }

    companion object {
        private fun unreadFailureMessage(eventId: EventId, roomId: RoomId) =
            "could not reset unread for sent message $eventId in $roomId"
    }
}
