/*
 * Returns whether the two arguments are equal under Kotlin ==, treating two nulls as equal.
 */
package unnamed

object PersistentMapKeyMatcher : (Any?, Any?) -> Boolean {
    override fun invoke(first: Any?, second: Any?): Boolean {
        return first == second
    }
}
