/*
 * Defines two layout search steps with one default implementation: searchOffset picks a base
 * offset from a list of ints, and computeMaxAdjustment bounds an adjustment using the first item
 * not at the base index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface SearchStrategy {
    public static final Companion COMPANION = Companion.INSTANCE;

    IntList searchOffset(int startOffset, int otherOffset, IntList state);

    int computeMaxAdjustment(List list, int minCursor, int currentMin, int currentMax, int minCursorUsed, int maxCursorDelta, int precision, int extra);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final SearchStrategy DEFAULT = new SearchStrategy() {

            public IntList searchOffset(int startIndex, int endIndex, IntList state) {
                int baseOffset;
                // A reversed range or an empty state list yields an empty result before any scan.
                if (endIndex - startIndex < 0 || state.size == 0) {
                    return IntLists.emptyIntList();
                }
                // Scans from index 0 while values stay at or below startIndex, keeping the last
                // one seen; with state [2, 5, 9] and startIndex 6 the scan keeps 2, then 5, stops
                // at 9 and returns [5].
                IntRange range = Ranges.until(0, state.size);
                baseOffset = -1;
                int cursor = range.getFirst();
                int last = range.getLast();
                if (cursor <= last) {
                    while (state.get(cursor) <= startIndex) {
                        baseOffset = state.get(cursor);
                        if (cursor == last) {
                            break;
                        }
                        cursor += 1;
                    }
                }
                // If the first value already exceeds startIndex, baseOffset stays -1 and the
                // result is empty.
                return baseOffset == -1 ? IntLists.emptyIntList() : IntLists.intListOf(baseOffset);
            }

            public int computeMaxAdjustment(List list, int baseOffset, int minCursor, int maxCursorLimit, int minCursorUsed, int maxCursorDelta, int precision, int extra) {

                Object minCursorSpan;
                // Finds the first item whose index differs from baseOffset; items matching it are
                // skipped, and null means none remain.
                Iterator iterator = list.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        minCursorSpan = iterator.next();
                        if (((ItemInfo) minCursorSpan).getIndex() == baseOffset) {
                            continue;
                        }
                    } else {
                        minCursorSpan = null;
                    }
                    break;
                }
                ItemInfo minCursorSpanWithOtherAnchor = (ItemInfo) minCursorSpan;

                // Integer.MIN_VALUE marks that no other item was found.
                int maxCursor = minCursorSpanWithOtherAnchor != null ? ItemOffsets.mainAxisOffset(minCursorSpanWithOtherAnchor) : Integer.MIN_VALUE;

                int maxCursorEffective =
                        maxCursorLimit == Integer.MIN_VALUE  ?
                            -minCursorUsed  // No lower bound given
                            : Math.max(-minCursorUsed, maxCursorLimit);

                // Apply the maximum cursor limit if it exists
                if (maxCursor != Integer.MIN_VALUE) {
                    // Worked: minCursorUsed 10 with no limit gives -10; another item at offset 30
                    // with minCursor 50 lowers it to min(-10, -20) = -20.
                    maxCursorEffective = Math.min(maxCursorEffective, maxCursor - minCursor);
                }

                return maxCursorEffective;
            }
        };

        public final SearchStrategy getStrategy() {
            return DEFAULT;
        }
    }
}
