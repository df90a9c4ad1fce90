/*
 * Throws IllegalArgumentException whose message joins all parts without separators, e.g.
 * fail("n=", 3) gives "n=3".
 */
package unnamed

/** Argument checks the project's files call: a failed check throws, as `require` does. */
object ArgumentChecks {
    @JvmStatic
    fun fail(vararg message: Any?): Nothing = throw IllegalArgumentException(message.joinToString(""))
}
