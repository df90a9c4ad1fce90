package unnamed

class LogSendFailureLambda {
    suspend operator fun invoke(error: Throwable) {
        with(Logging.main()) {
            error(error) { sendFailureMessage() }
        }
    }

    companion object {
        private fun sendFailureMessage() =
            "failed sending outbox messages"
    }
}
