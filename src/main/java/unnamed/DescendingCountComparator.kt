/*
 * Orders ranked items largest count first by passing b before a to compareValues.
 */
package unnamed

internal object DescendingCountComparator : Comparator<Ranking.RankedItem> {
    override fun compare(
        a: Ranking.RankedItem,
        b: Ranking.RankedItem,
    ): Int = compareValues(b.count(), a.count())
}
