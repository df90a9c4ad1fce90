package unnamed

/**
 * Returns its argument unchanged; inline, so a call adds no suspension point.
 */
suspend inline fun <T> echo(value: T) = value
