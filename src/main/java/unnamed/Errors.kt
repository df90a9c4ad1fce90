/*
 * fail throws IllegalStateException with an optional message, and throwNoSuchElement throws
 * NoSuchElementException. Both are typed Nothing.
 */
package unnamed

/** Fails a branch that the code never expects to reach. */
object Errors {
    @JvmStatic
    fun fail(message: String? = null): Nothing = throw IllegalStateException(message)

    // Kotlin's iterator end (ArrayIterator2).
    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
}
