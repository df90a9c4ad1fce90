/*
 * Logs a failed gap fill as an error, naming the event the gap started from.
 */
package unnamed

class FillGapErrorHandler(
    private val eventId: EventId,
) {
    suspend operator fun invoke(failure: Throwable) {
        logger.logErrorLazy(failure) { "could not fill gap starting from event $eventId" }
    }
}
