package unnamed

class SetSentTimeLambda(
    private val controller: ConversationController,
    private val eventId: EventId,
) {
    suspend operator fun invoke(message: OutboxMessage?): OutboxMessage? {
        return message?.copy(sentAt = controller.clock().now(), eventId = eventId, state = null)
    }
}
