package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Walks a semantics tree to report its scrollable nodes. isScrollable requires both a scrollBy
 * action and a scroll axis range whose max value is above zero. forEachScrollableNode visits nodes
 * through an explicit stack. Each scrollable node with non-empty bounds goes to the action as a
 * ScrollableNode with its depth, bounds and coordinates, and the walk then recurses into it one
 * level deeper.
 */
public abstract class SemanticsTreeUtils {
    public static final List getChildren(ListItem sourceNode) {
        return sourceNode.getChildren(false, false, false);
    }

    public static final Function2 getScrollByAction(ListItem listItem) {
        return (Function2) SemanticsConfigs.getOrNull(listItem.getConfig(), SemanticsActions.Companion.getScrollByKey());
    }

    public static final boolean isScrollable(ListItem listItem) {
        Function2<? super Float, ? super Float, Boolean> scrollByAction = getScrollByAction(listItem);
        ScrollAxisRange scrollAxisRange = (ScrollAxisRange) SemanticsConfigs.getOrNull(listItem.getConfig(), SemanticsProperties.Companion.getScrollAxisRangeKey());
        // A max value of 0 counts as not scrollable, even when the scrollBy action exists.
        if (scrollByAction == null || scrollAxisRange == null || ((Number) scrollAxisRange.getMaxValue().invoke()).floatValue() <= 0.0f) {
            return false;
        }
        return true;
    }

    public static final void forEachScrollableNode(ListItem listItem, int depth, Function1 action) {
        // The stack starts with capacity 16. The outer loop pushes the current child list, and the
        // inner loop pops from the end, so the last child pushed is handled first.
        CancelableList cancelableList = new CancelableList(new ListItem[16], 0);
        List<ListItem> children = getChildren(listItem);
        while (true) {
            cancelableList.addAll(cancelableList.getSize(), children);
            while (true) {
                if (cancelableList.getSize() == 0) {
                    return;
                }
                ListItem node = (ListItem) cancelableList.removeAt(cancelableList.getSize() - 1);
                // A node flagged by shouldSkip, or carrying the excluded key, is dropped together
                // with its whole subtree.
                if (!SemanticsNodes.shouldSkip(node) && !node.getConfig().contains(SemanticsProperties.Companion.getExcludedKey())) {
                    NodeCoordinator coordinator = node.getCoordinator();
                    if (coordinator == null) {
                        Preconditions.illegalState("Expected semantics node to have a coordinator.");
                        NothingValues.fail();
                        return;
                    }
                    LayoutCoordinatesLike coordinates = coordinator.s1();
                    RectWrapper bounds = RectUtils.toIntRect(CoordinatesUtils.bounds(coordinates));
                    // Empty bounds also drop the node and its subtree; continue moves on to the
                    // next popped item.
                    if (bounds.isEmpty()) {
                        continue;
                    } else if (!isScrollable(node)) {
                        // descend into the children of a non-scrollable node
                        children = getChildren(node);
                        break;
                    } else {
                        // Below a scrollable node, the walk continues through the recursive call
                        // rather than the stack, so depth goes up by one. Starting from depth 0,
                        // the first scrollable node is reported at 1 and scrollable nodes inside
                        // it at 2. Non-scrollable nodes in between keep the depth unchanged.
                        int childDepth = depth + 1;
                        action.invoke(new ScrollableNode(node, childDepth, bounds, coordinates));
                        forEachScrollableNode(node, childDepth, action);
                    }
                }
            }
        }
    }

    /**
     * Bit 2 of mask resets depth to 0.
     */
    public static void forEachScrollableNodeDefault(ListItem listItem, int depth, Function1 action, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            depth = 0;
        }
        forEachScrollableNode(listItem, depth, action);
    }
}
