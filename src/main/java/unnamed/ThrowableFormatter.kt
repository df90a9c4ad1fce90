/*
 * The text is what printStackTrace would print, including suppressed exceptions.
 */
package unnamed

/**
 * Formats a throwable as its full stack trace text, causes included.
 */
object ThrowableFormatter {
    fun format(throwable: Throwable): String = throwable.stackTraceToString()
}
