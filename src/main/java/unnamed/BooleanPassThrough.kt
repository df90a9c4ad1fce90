/*
 * Returns the flag unchanged, as the predicate for awaiting loading.
 */
package unnamed

internal class BooleanPassThrough {
    suspend fun runSuspend(flag: Boolean) = flag
}
