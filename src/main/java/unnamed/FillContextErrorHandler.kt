/*
 * Logs, as an error with the failure attached, that filling event context from the stored event
 * failed.
 */
package unnamed

class FillContextErrorHandler(
    private val eventId: EventId,
) {
    suspend operator fun invoke(failure: Throwable) {
        logger.logErrorLazy(failure) { "could not fill event context starting from event $eventId" }
    }
}
