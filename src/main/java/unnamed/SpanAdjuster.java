/*
 * Moves a text cursor vertically through the layout by the height part of a decoration box, with
 * text, selection and offset mapping held in TextSelectionBase, and turns the current selection
 * into edit commands.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpanAdjuster extends TextSelectionBase {
    public final EditValue textLayout;
    public final LayoutProxy spanInfo;

    public SpanAdjuster(EditValue textLayout, OffsetMapping density, LayoutProxy spanInfo, CursorState selectionMode) {
        // Without span info the parent gets no layout result, and the move methods below then
        // leave the cursor alone.
        super(textLayout.getAnnotatedText(), textLayout.getSelection(), spanInfo != null ? spanInfo.getLayoutResult() : null, density, selectionMode, null);
        this.textLayout = textLayout;
        this.spanInfo = spanInfo;
    }

    public final List buildSpans(Function1 factory) {
        // A non-collapsed selection always yields two commands, an empty-text commit and a
        // selection placed at the selection's max on both ends, and the factory is not called.
        if (!TextRanges.isCollapsed(getSelection())) {
            return ArrayOps.listOf(new FrameConsumer[]{new TextCommitCommand("", 0), new SelectionSetCommand(TextRanges.getMax(getSelection()), TextRanges.getMax(getSelection()))});
        }

        FrameConsumer frameConsumer = (FrameConsumer) factory.invoke(this);
        // The factory's result becomes a one-element list, or the whole result is null when the
        // factory returns null.
        return frameConsumer != null ? ListUtils.singletonList(frameConsumer) : null;
    }
    public final EditValue copyStyle() {
        return EditValue.copyDefault(textLayout, getAnnotatedText(), getSelection(), null, 4, null);
    }

    public final int computeOffsetAdjust(LayoutProxy spanInfo, int direction) {

        Rect bounds;

        // The box of the decoration coordinates measured in the inner coordinates; a zero rect is
        // used when either is missing.
        LayoutCoordinatesLike layoutCoordinates = spanInfo.getInnerCoordinates();
        if (layoutCoordinates != null) {
            LayoutCoordinatesLike decorationCoordinates = spanInfo.getDecorationCoordinates();
            bounds = null;
            if (decorationCoordinates != null) {
                bounds = LayoutCoordinatesLike.localBoundingBoxOf$default(
                    decorationCoordinates,
                    layoutCoordinates,
                    false,
                    2,
                    null);
            }
            if (bounds == null) {
                bounds = Rect.Companion.getZero();
            }
        } else {
            bounds = Rect.Companion.getZero();
        }

        // The selection end, mapped into transformed offsets, picks the cursor rect read next.
        int lineIndex = getOffsetMapping().toTransformed(TextRanges.getEnd(textLayout.getSelection()));

        Rect findCursor = spanInfo.getLayoutResult().getCursorRect(lineIndex);

        float cursorTop = findCursor.getLeft();
        // x is the cursor's left edge; y is its top moved by the low 32 bits of the packed box
        // size read as a float, times direction: top 40 and size part 100 give 140 forward and -60
        // back.
        float cursorBottom = findCursor.getTop() + Float.intBitsToFloat((int) (bounds.getSize() & 0xffffffffL)) * direction;

        // The point is packed with x in the high 32 bits and y in the low, turned into a layout
        // offset, then mapped back to the original text.
        return getOffsetMapping().toOriginal(spanInfo.getLayoutResult().getOffsetForPosition(
            Offset.fromPacked((long) Float.floatToRawIntBits(cursorTop) << 32 | Float.floatToRawIntBits(cursorBottom) & 0xffffffffL)));
    }

    public final SpanAdjuster moveForward() {
        // Empty text or no span info leaves the cursor unchanged; either way this object is
        // returned for chaining.
        if (getText().length() > 0) {

            LayoutProxy spanInfo = this.spanInfo;
            int v;
            if (spanInfo != null) {
                v = computeOffsetAdjust(spanInfo, 1);
                setCursor(v);
            }
        }
        return this;
    }

    public final SpanAdjuster moveBackward() {
        if (getText().length() > 0) {

            LayoutProxy spanInfo = this.spanInfo;
            int v;
            if (spanInfo != null) {
                v = computeOffsetAdjust(spanInfo, -1);
                setCursor(v);
            }
        }
        return this;
    }
}
