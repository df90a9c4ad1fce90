/*
 * Orders sync items by ascending index, as AccountSyncStep sorts them.
 */
package unnamed

class IndexComparator : Comparator<SyncItem> {
    override fun compare(o1: SyncItem, o2: SyncItem): Int =
        compareValues(o1.index, o2.index)
}
