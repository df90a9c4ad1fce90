/*
 * Two timeline-store flags, both on unless a caller turns them off.
 */
package unnamed

data class TimelineStoreConfig(
    val showPendingSendMessages: Boolean = true,
    val applyPendingOperations: Boolean = true,
)
