/*
 * Suspending inline helper that returns its argument unchanged, with inferred type T.
 */
package unnamed

suspend inline fun <T> valueEcho(value: T) = value
