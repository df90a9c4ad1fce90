package unnamed

class LogCancelledLambda {
    suspend operator fun invoke() {
        with(Logging.main()) {
            info { cancelMessage() }
        }
    }

    companion object {
        private fun cancelMessage() =
            "stop sending outbox messages, because job was cancelled"
    }
}
