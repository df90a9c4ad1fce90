/*
 * Returns the given value untouched from a suspending function call.
 */
package unnamed

internal suspend fun echoValue(value: Any?): Any? = value
