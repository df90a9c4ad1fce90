/*
 * A KeyedValue that also gives access to a Compose LayoutNode through getLayoutNode.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public interface LayoutNodeHolder extends KeyedValue {
    LayoutNode getLayoutNode();
}
