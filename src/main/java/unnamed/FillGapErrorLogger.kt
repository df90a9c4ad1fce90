/*
 * Writes an error entry with the failure attached when filling a gap from the stored event fails.
 */
package unnamed

class FillGapErrorLogger(
    private val eventId: EventId,
) {
    suspend operator fun invoke(failure: Throwable) {
        logger.logErrorLazy(failure) { "could not fill gap starting from event $eventId" }
    }
}
