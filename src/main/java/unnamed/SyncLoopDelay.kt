/*
 * Wraps a single Duration value named delay.
 */
package unnamed

import kotlin.time.Duration

data class SyncLoopDelay(
    val delay: Duration,
)
