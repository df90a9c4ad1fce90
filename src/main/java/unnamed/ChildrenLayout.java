/*
 * Holds one line of measured grid items and places them along the cross axis. The constructor
 * takes the largest main-axis size among the items as the line's size and adds spacing to get its
 * total. placeChildren then walks the items in order. It reads each cross-axis offset from the
 * arrangement's second array, using a running slot index that grows by each item's span.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ChildrenLayout {
    public final int lane;
    public final MeasuredGridItem[] placeables;
    public final int maxSize;
    public final int totalSize;
    public final LaneArrangement arrangement;
    public final List sizes;
    public final boolean reversed;
    public final int spacing;

    public ChildrenLayout(int lane, MeasuredGridItem[] placeables, LaneArrangement arrangement, List sizes, boolean reversed, int spacing) {
        this.lane = lane;
        this.placeables = placeables;
        this.arrangement = arrangement;
        this.sizes = sizes;
        this.reversed = reversed;
        this.spacing = spacing;
        // With no placeables the loop never runs, so maxSize is 0 and totalSize is spacing clamped
        // at zero.
        int largest = 0;
        for (MeasuredGridItem placeable : placeables) {
            largest = Math.max(largest, placeable.getMainAxisSize());
        }
        this.maxSize = largest;
        // Negative spacing can pull the total below zero, so coerceAtLeast keeps it at 0 or more;
        // for example, maxSize 10 and spacing -15 give 0.
        this.totalSize = IntRanges.coerceAtLeast(this.maxSize + this.spacing, 0);
    }

    public final int getLane() {
        return this.lane;
    }

    public final MeasuredGridItem[] getPlaceables() {
        return this.placeables;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final int getTotalSize() {
        return this.totalSize;
    }

    public final boolean isEmpty() {
        return placeables.length == 0;
    }

    public final MeasuredGridItem[] placeChildren(int mainAxisOffset, int layoutWidth, int layoutHeight) {
        final MeasuredGridItem[] placeables = this.placeables;
        int index = 0;
        int lineIndex = 0;
        while (index < placeables.length) {
            final MeasuredGridItem placeable = placeables[index];
            int nextIndex = index + 1;
            // sizes must have an entry for every placeable. An item covering several slots moves
            // lineIndex past all of them, so with spans 2 and 1 the items read offsets at indices
            // 0 and 2.
            int span = ItemSpan.lineSpan(((ItemSpan) this.sizes.get(index)).getPackedValue());
            int crossAxisOffset = this.arrangement.getSecondArray()[lineIndex];
            boolean reversed = this.reversed;
            // When reversed, the lane and the slot index swap places in the last two arguments.
            placeable.position(mainAxisOffset, crossAxisOffset, layoutWidth, layoutHeight, reversed ? this.lane : lineIndex, reversed ? lineIndex : this.lane);
            Unit unit = Unit.INSTANCE;
            lineIndex += span;
            index = nextIndex;
        }
        return this.placeables;
    }
}
