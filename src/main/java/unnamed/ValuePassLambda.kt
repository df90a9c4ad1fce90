/*
 * Suspending function that hands back its argument with no change.
 */
package unnamed

internal suspend fun passValue(value: Any?): Any? = value
