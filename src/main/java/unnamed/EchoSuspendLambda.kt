/*
 * Suspending identity helpers that return their argument unchanged, untyped or generic.
 */
package unnamed

internal suspend fun echoSuspend(value: Any?): Any? = value

suspend inline fun <T> echo(value: T) = value
