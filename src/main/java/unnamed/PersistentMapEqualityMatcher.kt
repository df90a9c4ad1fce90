/*
 * Two-argument predicate that is true when first == second, nulls included.
 */
package unnamed

object PersistentMapEqualityMatcher : (Any?, Any?) -> Boolean {
    override fun invoke(first: Any?, second: Any?): Boolean {
        return first == second
    }
}
