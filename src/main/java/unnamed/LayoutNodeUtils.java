/*
 * Decides whether a Compose LayoutNode counts as a semantics boundary, based on its own state and
 * its parent's.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class LayoutNodeUtils {

    public static final boolean isSemanticsBoundary(LayoutNode node) {
        // A node whose h0() is null is never a boundary; one whose parent is missing or has a null
        // h0() always is; otherwise b0().h() decides.
        if (node.h0() == null) return false;
        LayoutNode parent = node.x0();
        boolean result;
        if ((parent == null ? null : parent.h0()) == null) {
            result = true;
        } else {
            result = node.b0().h();
        }
        return result;
    }
}
