package unnamed

/**
 * Limits applied when re-fetching timeline events.
 */
public data class TimelineEventRefetchLimits(
    val maxFailedAttempts: Int = 5,
    val maxDrainPerPass: Int = 15,
)
