/*
 * PropertyDelegate subclass bound to a React Native BaseViewManager; setProperty forwards to the
 * parent implementation without handling anything itself.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

public class ViewPropertySetter extends PropertyDelegate {
    public ViewPropertySetter(BaseViewManager<?, ?> baseViewManager) {
        super(baseViewManager);
    }

    @Override
    public void setProperty(View view, String propName, Object value) {
        super.setProperty(view, propName, value);
    }
}
