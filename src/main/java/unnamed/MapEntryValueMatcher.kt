/*
 * True when value equals entry.value by ==; two nulls count as equal.
 */
package unnamed

object MapEntryValueMatcher : (Any?, MapEntry<*, *>) -> Boolean {
    override fun invoke(value: Any?, entry: MapEntry<*, *>): Boolean {
        return value == entry.value
    }
}
