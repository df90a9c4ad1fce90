/*
 * Predicate that is true when value equals the entry's value under Kotlin ==, nulls included.
 */
package unnamed

object MapEntryKeyMatcher : (Any?, MapEntry<*, *>) -> Boolean {
    override fun invoke(value: Any?, entry: MapEntry<*, *>): Boolean {
        return value == entry.value
    }
}
