package unnamed

class ResetStatusLambda {
    suspend operator fun invoke(message: OutboxMessage?): OutboxMessage? {
        return if (message?.failure != null) message
        else message?.copy(state = OutboxMessage.SendState.Idle)
    }
}
