/*
 * Result of measuring a lazily laid-out group of items: the visible item list, start and end
 * offsets, counts, spacing, and a wrapped measure result to which size, alignment lines and
 * placement are forwarded. Most single-letter interface methods return a stored field.
 * copyWithOffset builds a new instance for a small scroll by shifting every item in place instead
 * of remeasuring, and returns null when the shift would reach either edge margin, when the state
 * has finished, or when the new index falls out of range.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasuredPage implements dwa, d6c {
    public final jwa itemProvider;
    public final int index;
    public final boolean reverseLayout;
    public final float spacing;
    public final d6c measureResult;
    public final float scrollOffset;
    /**
     * When true, copyWithOffset refuses to shift.
     */
    public final boolean finished;
    public final xm4 alignment;
    public final j26 arrangement;
    public final int slotCount;
    public final Function1 onPlaced;
    /**
     * Shared with any copy made by copyWithOffset, so items shifted for the copy are the same
     * objects seen here.
     */
    public final List items;
    /**
     * Read through f(); e() returns it negated, so startOffset 40 gives -40.
     */
    public final int startOffset;
    public final int endOffset;
    public final int totalCount;
    public final boolean vertical;
    public final ixd key;
    public final int afterContentPadding;
    public final int itemSpacing;

    public MeasuredPage(jwa itemProvider, int index, boolean reverseLayout, float spacing, d6c measureResult, float scrollOffset, boolean finished, xm4 alignment, j26 arrangement, int slotCount, Function1 onPlaced, List items, int startOffset, int endOffset, int totalCount, boolean vertical, ixd key, int afterContentPadding, int itemSpacing) {
        this.itemProvider = itemProvider;
        this.index = index;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.measureResult = measureResult;
        this.scrollOffset = scrollOffset;
        this.finished = finished;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.slotCount = slotCount;
        this.onPlaced = onPlaced;
        this.items = items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.totalCount = totalCount;
        this.vertical = vertical;
        this.key = key;
        this.afterContentPadding = afterContentPadding;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public ixd a() {
        return this.key;
    }

    @Override
    public long b() {
        // Width goes into the high 32 bits and height into the low 32; the mask stops a negative
        // height from spilling into the width half. Width 3 and height 5 give 0x0000000300000005.
        return qr9.c(((long) getWidth() << 32) | (getHeight() & 4294967295L));
    }

    @Override
    public int c() {
        return this.afterContentPadding;
    }

    @Override
    public int d() {
        return this.endOffset;
    }

    @Override
    public int e() {
        return -f();
    }

    @Override
    public int f() {
        return this.startOffset;
    }

    @Override
    public int g() {
        return this.totalCount;
    }

    @Override
    public int getHeight() {
        // Size, alignment lines and placement are all forwarded to the wrapped measure result
        // rather than stored here.
        return this.measureResult.getHeight();
    }

    @Override
    public int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public int h() {
        return this.itemSpacing;
    }

    @Override
    public List i() {
        return this.items;
    }

    @Override
    public void j() {
        this.measureResult.j();
    }

    @Override
    public Function1 k() {
        return this.measureResult.k();
    }

    // Shifts the visible items by offset without remeasuring, or returns null when that is not possible
    public final MeasuredPage copyWithOffset(int offset, boolean forward) {
        jwa jwaVar;
        // No shift is attempted once finished, with no items, or with no provider.
        if (this.finished || i().isEmpty() || (jwaVar = this.itemProvider) == null) {
            return null;
        }
        int count = jwaVar.d();
        // Index moves opposite to offset: index 5 with offset 2 becomes 3, and any result outside
        // [0, count) is rejected.
        int newIndex = this.index - offset;
        if (newIndex < 0 || newIndex >= count) {
            return null;
        }
        hwa firstItem = (hwa) nc2.r0(i());
        hwa lastItem = (hwa) nc2.D0(i());
        // If either edge item reports g(), the shift is refused.
        if (firstItem.g() || lastItem.g()) {
            return null;
        }
        // For a backward shift, the smaller edge margin (item position plus j() minus the stored
        // offset) must exceed -offset. Margins of 30 and 50 allow offset -29 but not -30.
        if (offset < 0) {
            if (Math.min(swa.b(firstItem, a()) + firstItem.j() - f(), swa.b(lastItem, a()) + lastItem.j() - d()) <= -offset) {
                return null;
            }
        } else {
            // For a forward shift, f() and d() minus the edge items' positions must both exceed
            // offset. Margins of 20 and 60 allow 19 but not 20.
            if (Math.min(f() - swa.b(firstItem, a()), d() - swa.b(lastItem, a())) <= offset) {
                return null;
            }
        }
        List list = i();
        int size = list.size();
        // Items are changed in place and the same list is handed to the copy, so this instance's
        // items move as well.
        for (int i2 = 0; i2 < size; i2++) {
            ((hwa) list.get(i2)).o(offset, forward);
        }
        // The copy stores offset as its spacing and turns reverseLayout on for any positive
        // offset; the measure result, callbacks, offsets and counts carry over unchanged.
        return new MeasuredPage(this.itemProvider, this.index - offset, this.reverseLayout || offset > 0, offset, this.measureResult, this.scrollOffset, this.finished, this.alignment, this.arrangement, this.slotCount, this.onPlaced, i(), f(), d(), g(), v(), a(), c(), h());
    }

    public final boolean hasMoreItems() {
        jwa jwaVar = this.itemProvider;
        // False only when the provider's a() is zero, or there is no provider, and the index is 0;
        // true in every other case.
        return ((jwaVar != null ? jwaVar.a() : 0) == 0 && this.index == 0) ? false : true;
    }

    public final boolean isReverseLayout() {
        return this.reverseLayout;
    }

    public final float getSpacing() {
        return this.spacing;
    }

    public final xm4 getAlignment() {
        return this.alignment;
    }

    public final j26 getArrangement() {
        return this.arrangement;
    }

    public final jwa getItemProvider() {
        return this.itemProvider;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public Map t() {
        return this.measureResult.t();
    }

    public final Function1 getPlaceOnPlacedCallback() {
        return this.onPlaced;
    }

    public boolean v() {
        return this.vertical;
    }

    public final float getScrollOffset() {
        return this.scrollOffset;
    }
}
