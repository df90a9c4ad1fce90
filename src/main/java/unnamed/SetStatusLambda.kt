package unnamed

class SetStatusLambda(
    private val status: OutboxMessage.SendState,
) {
    suspend operator fun invoke(message: OutboxMessage?): OutboxMessage? =
        message?.copy(state = status)
}
