/*
 * A range iterator that, on construction, marks styled spans in the output text starting at the
 * output's current length, and picks a highlight style from the width of the given range. Its
 * overrides reject empty matches, accept every node, weigh each node by its length and use DONE as
 * the default result.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class StyleRangeIterator extends RangeIterator {

    public final HighlightStyle style;

    public StyleRangeIterator(ListContext inputContext, InlineOutput output, OffsetRange range, int openerOffset, int closerOffset) {
        // Null checks on all three object arguments run before the superclass constructor.
        inputContext.getClass();
        output.getClass();
        range.getClass();
        super(inputContext, output.getText());
        int offset = output.getLength();
        List rangeList = ListUtils.newEmptyList();
        // The span ends at last + 1. For example, offset 10 and range 0..1 give a PRIMARY span
        // from 10 to 12; with openerOffset 15, a SECONDARY span from 12 to 15 follows, and
        // closerOffset 20 adds a PRIMARY span from 15 to 20.
        rangeList.add(new StyledRange.StyledRangeBuilder(new OffsetRange(range.getFirst() + offset, range.getLast() + offset + 1), HighlightStyles.PRIMARY));
        if (range.getLast() + offset + 1 != openerOffset) {
            rangeList.add(new StyledRange.StyledRangeBuilder(new OffsetRange(offset + range.getLast() + 1, openerOffset), HighlightStyles.SECONDARY));
        }
        if (openerOffset != closerOffset) {
            rangeList.add(new StyledRange.StyledRangeBuilder(new OffsetRange(openerOffset, closerOffset), HighlightStyles.PRIMARY));
        }
        List styleSnapshot = ListUtils.unwrapList(rangeList);
        output.setStyles((Collection) styleSnapshot);
        // The width is last - first + 1, so range 3..5 gives 3 and selects STYLE_3.
        this.style = styleForIndex(range.getLast() - range.getFirst() + 1);
    }

    @Override // unnamed.RangeIterator
    public boolean allowsEmpty() {
        return false;
    }

    @Override // unnamed.RangeIterator
    public boolean acceptsMatch(InlineScanner.MarkdownNode node) {
        node.getClass();
        return true;
    }

    @Override // unnamed.RangeIterator
    public int getMatchWeight(InlineScanner.MarkdownNode node) {
        node.getClass();
        return node.getLength();
    }

    @Override // unnamed.RangeIterator
    public IterationResult.Result resolveMatch(InlineScanner.MarkdownNode node, ListContext context) {
        node.getClass();
        context.getClass();
        // An index of -1 returns DROP, DONE and PROPAGATE; any other index takes the shared
        // default result.
        if (node.getIndex() == -1) {
            return new IterationResult.Result(IterationResult.Action.DROP, IterationResult.Action.DONE, IterationResult.Propagation.PROPAGATE);
        }
        return IterationResult.Result.Companion.getDefault();
    }

    @Override // unnamed.RangeIterator
    public IterationResult.Action getDefaultResult() {
        return IterationResult.Action.DONE;
    }

    @Override // unnamed.RangeIterator
    public HighlightStyle getStyle() {
        return this.style;
    }

    public final HighlightStyle styleForIndex(int index) {
        switch (index) {
            case 1:
                return GroupStyles.STYLE_1;
            case 2:
                return GroupStyles.STYLE_2;
            case 3:
                return GroupStyles.STYLE_3;
            case 4:
                return GroupStyles.STYLE_4;
            case 5:
                return GroupStyles.STYLE_5;
            case 6:
                return GroupStyles.STYLE_6;
            // A width of 0, a negative width and any width above 6 all fall back to STYLE_6.
            default:
                return GroupStyles.STYLE_6;
        }
    }
}
