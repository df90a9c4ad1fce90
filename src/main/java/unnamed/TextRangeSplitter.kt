/*
 * Splits an index range of a TextSource into pieces around break positions, and tests leading or
 * trailing values at a cursor offset.
 */
package unnamed

abstract class TextRangeSplitter2 {

    companion object {
        /**
         * Делит [range] на части, исключая позиции с типом [SegmentType.BREAK].
         */
        fun splitRanges(text: TextSource, range: IntRange): List<IntRange> {
            val result = ArrayList<IntRange>()
            var start = range.first
            val end = range.last

            var i = start
            // For example, range 0..5 with a BREAK at 2 gives 0..1 and then 3..5. Adjacent breaks
            // add no empty piece, because start < i must hold.
            while (i < end) {
                val ch = text.Cursor(i).type()
                if (ch == SegmentType.BREAK) {
                    if (start < i) {
                        result.add(IntRange(start, i - 1))
                    }
                    start = i + 1
                }
                i++
            }

            // Adds the piece after the last break, or the whole range if no break was found.
            if (start <= end) {
                result.add(IntRange(start, end))
            }

            return result
        }

        fun isLeadingAt(cursor: TextSource.Cursor, offset: Int): Boolean =
            isLeading(cursor.valueAt(offset))

        fun isTrailingAt(cursor: TextSource.Cursor, offset: Int): Boolean =
            isTrailing(cursor.valueAt(offset))
    }
}
