/*
 * Typed prop setters that a view manager implements, one per component property, each receiving
 * the target view and its new value.
 */
package unnamed;

import android.view.View;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ViewManagerInterface extends ViewManagerWithGeneratedInterface {
    void setEnableSwipeToDismiss(View view, boolean value);

    void setInterpolator(View view, String value);

    void setOffset(View view, double value);

    void setShowOnSwipeUp(View view, boolean value);

    void setTextInputNativeID(View view, String value);
}
