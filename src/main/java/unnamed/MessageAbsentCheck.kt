package unnamed

class MessageAbsentCheck {
    suspend operator fun invoke(message: OutboxMessage?) =
        message == null
}
