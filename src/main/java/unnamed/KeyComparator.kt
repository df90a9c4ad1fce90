/*
 * Orders FetchResult values ascending by k(); compareValues places null keys first.
 */
package unnamed

class KeyComparator : Comparator<FetchResult> {
    override fun compare(left: FetchResult, right: FetchResult): Int {
        return compareValues(left.k(), right.k())
    }
}
