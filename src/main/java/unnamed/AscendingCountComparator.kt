/*
 * Orders ranked items by count, smallest first, through compareValues on count().
 */
package unnamed

internal object AscendingCountComparator : Comparator<Ranking.RankedItem> {
    override fun compare(
        a: Ranking.RankedItem,
        b: Ranking.RankedItem,
    ): Int = compareValues(a.count(), b.count())
}
