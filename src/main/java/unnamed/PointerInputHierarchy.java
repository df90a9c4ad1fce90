/*
 * Keeps an ordered list of pointer input children and passes each operation to them in list order.
 * The dispatch and update calls invoke every child and combine the Boolean answers with OR, so one
 * true result never stops the rest from running. removeMatching walks the whole tree with the
 * reusable pending stack instead of recursion. updateAndPrune drops children that have no pointer
 * ids left once all children are updated.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class PointerInputHierarchy {
    public final CancelableList nodes;
    public final ObjectStack pending;

    public PointerInputHierarchy() {
        // Starts with room for 16 children and a size of 0.
        this.nodes = new CancelableList(new PointerInputNode[16], 0);
        // Scratch stack for removeMatching, cleared at the start of each call rather than
        // allocated per call.
        this.pending = new ObjectStack(10);
    }

    public final CancelableList getNodes() {
        return nodes;
    }

    public final void clear() {
        nodes.clear();
    }

    /**
     * Children whose modifier node equals rootNode are removed from their parent and reset, and
     * their own children are not visited; every other child is pushed to be searched.
     */
    public void removeMatching(androidx.compose.ui.e.c rootNode) {
        pending.clear();
        pending.add(this);

        while (pending.isNotEmpty()) {
            // Pops from the end, so the walk is depth-first; the cast means every pushed child
            // must also be a PointerInputHierarchy.
            final PointerInputHierarchy current = (PointerInputHierarchy) pending.removeAt(pending.getSize() - 1);
            int index = 0;

            // Size is re-read on each pass because removal shrinks the list; index advances only
            // when nothing was removed, since remove shifts the next child into the current slot.
            while (index < current.nodes.getSize()) {
                final PointerInputNode child = (PointerInputNode) current.nodes.content[index];

                if (Intrinsics.areEqual(child.getModifierNode(), rootNode)) {
                    current.nodes.remove(child);
                    child.reset();
                } else {
                    pending.add(child);
                    index++;
                }
            }
        }
    }

    public void propagateFrame(long timeMillis, final ObjectStack hitPath) {
        // Content and size are read once, so children added or removed during the loop are not
        // seen.
        final Object[] children = nodes.content;
        final int pointerInputNodeCount = nodes.getSize();
        for (int i = 0; i < pointerInputNodeCount; i++) {
            ((PointerInputNode) children[i]).propagateFrame(timeMillis, hitPath);
        }
    }

    public void reset() {
        final Object[] children = nodes.content;
        final int pointerInputNodeCount = nodes.getSize();
        for (int i = 0; i < pointerInputNodeCount; i++) {
            ((PointerInputNode) children[i]).reset();
        }
    }

    public boolean dispatchEvent(PointerChanges pointerEvent, LayoutCoordinatesLike parentCoordinates, PointerInputEvent hitPath, boolean isInBounds) {
        boolean handled = false;
        final Object[] children = nodes.content;
        final int pointerInputNodeCount = nodes.getSize();
        for (int i = 0; i < pointerInputNodeCount; i++) {
            // The child call comes before the OR with handled, so every child still gets the event
            // after one has handled it.
            if (((PointerInputNode) children[i]).dispatchEvent(pointerEvent, parentCoordinates, hitPath, isInBounds) || handled) {
                handled = true;
            }
        }
        return handled;
    }

    public boolean dispatchSecondary(PointerChanges secondaryEvent, LayoutCoordinatesLike parentCoordinates, PointerInputEvent hitPath, boolean isInBounds) {
        boolean handled = false;
        final Object[] children = nodes.content;
        final int pointerInputNodeCount = nodes.getSize();
        for (int i = 0; i < pointerInputNodeCount; i++) {
            if (((PointerInputNode) children[i]).dispatchSecondary(secondaryEvent, parentCoordinates, hitPath, isInBounds) || handled) {
                handled = true;
            }
        }
        return handled;
    }

    public boolean updateAndPrune(PointerInputEvent changes) {
        boolean activeChild = false;
        final Object[] children = nodes.content;
        final int pointerInputNodeCount = nodes.getSize();
        for (int i = 0; i < pointerInputNodeCount; i++) {
            // Same ordering as dispatch: every child is updated even after one reports true.
            if (((PointerInputNode) children[i]).updateAndPrune(changes) || activeChild) {
                activeChild = true;
            }
        }
        // Pruning runs only after all children have been updated.
        removeDetached(changes);
        return activeChild;
    }

    public void removeDetached(PointerInputEvent changes) {
        // Walks backwards so removeAt never shifts children not yet checked; e.g. with 3 children
        // and child 1 empty, child 2 is checked first and keeps its index.
        for (int i = nodes.getSize() - 1; -1 < i; i--) {
            if (((PointerInputNode) nodes.content[i]).getPointerIds().isEmpty()) {
                nodes.removeAt(i);
            }
        }
    }
}
