/*
 * Times a suspending function with the Capacity's clock, returning its result paired with the
 * elapsed Duration.
 */
package unnamed

import kotlin.time.Duration

abstract class CoroutineRunner {
    companion object {
        @JvmStatic
        suspend fun runWithSuspend(capacity: Capacity, function: suspend () -> Any): Pair<Any, Duration> {
            val start = capacity.now()
            val result = function()
            val elapsed = capacity.now().minus(start)
            return Pair(result, elapsed)
        }
    }
}
