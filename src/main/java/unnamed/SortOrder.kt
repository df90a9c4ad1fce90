/*
 * Sort direction stored as an Int: 1 ascending, -1 descending.
 */
package unnamed

@JvmInline
value class SortOrder(val value: Int) {
    companion object {
        val ASCENDING: SortOrder = SortOrder(1)
        val DESCENDING: SortOrder = SortOrder(-1)
    }
}
