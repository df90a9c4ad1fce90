/*
 * Suspending pass-through that returns the given value as it is.
 */
package unnamed

internal suspend fun passResult(value: Any?): Any? = value
