/*
 * Suspending function returning its input exactly as it was received.
 */
package unnamed

internal suspend fun returnInput(value: Any?): Any? = value
