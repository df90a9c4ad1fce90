/*
 * Orders receipt items newest first by comparing right's timestamp against left's.
 */
package unnamed

import java.util.Comparator

class DescendingTimestampComparator : Comparator<ReceiptItem> {
    override fun compare(left: ReceiptItem, right: ReceiptItem): Int =
        compareValues(right.timestamp(), left.timestamp())
}
