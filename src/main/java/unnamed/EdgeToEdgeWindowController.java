/*
 * View manager delegate contract with per-view setters for edge-to-edge display and for
 * translucent status and navigation bars, plus a call that syncs the focused input layout.
 */
package unnamed;
import com.facebook.react.uimanager.ViewManagerDelegate;

import android.view.View;

public interface EdgeToEdgeWindowController extends ViewManagerDelegate {

    void setEnabled(View view, boolean enabled);

    void setNavigationBarTranslucent(View view, boolean enabled);

    void setPreserveEdgeToEdge(View view, boolean preserve);

    void setStatusBarTranslucent(View view, boolean enabled);

    void synchronizeFocusedInputLayout(View view);
}
