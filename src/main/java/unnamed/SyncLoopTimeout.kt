package unnamed

/**
 * A data class representing a sync loop timeout.
 *
 * @property duration The duration of the timeout.
 */
data class SyncLoopTimeout(
    val duration: TimeSpan
) {
}
