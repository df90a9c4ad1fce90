/*
 * Handles tilde runs: appendRuns groups consecutive tilde nodes into items that share one pair of
 * open/close flags, and emitRanges later scans those items from the end, turning matched adjacent
 * pairs into strikethrough ranges.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class RunLayoutStrategy extends LayoutStrategy {
    /**
     * Walks runs from the last index down to 0; an empty list returns at once.
     */
    @Override
    public void emitRanges(LayoutState layout, LayoutState.Node node, List runs, Output.Builder output) {
        layout.getClass();
        node.getClass();
        runs.getClass();
        output.getClass();
        int index = ((Collection) runs).size() - 1;
        if (index >= 0) {
            boolean skip = false;
            while (true) {
                int next = index - 1;
                if (skip) {
                    skip = false;
                } else {
                    LayoutStrategy.Item run = (LayoutStrategy.Item) runs.get(index);
                    if (Intrinsics.areEqual(run.getTag(), Tag.TILDE) && run.getCloserIndex() != -1) {
                        // When the matched runs are adjacent, the next run belongs to this pair and is skipped
                        skip = RunHelper.INSTANCE.areAdjacentSameMarkers(runs, index, run.getCloserIndex());
                        LayoutStrategy.Item other = (LayoutStrategy.Item) runs.get(run.getCloserIndex());
                        if (skip) {
                            // The range starts one before the opener and ends two past the closer:
                            // an opener at 5 and a closer at 9 give Span(4, 11).
                            output.add(new Output.Range(new Span(run.getPosition() - 1, other.getPosition() + 2), Style.STRIKETHROUGH));
                        }
                    }
                }
                if (next < 0) {
                    return;
                }
                index = next;
            }
        }
    }

    /**
     * Returns 0 for a non-tilde node; otherwise it returns the number of items appended.
     */
    @Override
    public int appendRuns(LayoutState layout, LayoutState.Node node, List runs) {
        layout.getClass();
        node.getClass();
        runs.getClass();
        boolean matches = Intrinsics.areEqual(node.getType(), Tag.TILDE);
        int count = 0;
        if (!matches) {
            return 0;
        }
        LayoutState.Node current = node;
        int total = 1;
        // Counts at most 51 tildes in a row: the first one plus up to 50 followers.
        for (int step = 0; step < 50 && Intrinsics.areEqual(current.peekType(1), Tag.TILDE); step++) {
            current = current.advance();
            total++;
        }
        ValuePair pair = getOpenCloseFlags(layout, node, current, true);
        boolean first = (Boolean) pair.getFirst();
        boolean second = (Boolean) pair.getSecond();
        for (; count < total; count++) {
            runs.add(new LayoutStrategy.Item(Tag.TILDE, node.getIndex() + count, 0, first, second, '~', 0, 64, null));
        }
        return total;
    }
}
