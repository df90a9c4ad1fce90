/*
 * Compose node interface whose onResult takes a FocusState.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.DelegatableNode;

public interface StateListener2 extends DelegatableNode {
    void onResult(FocusState result);
}
