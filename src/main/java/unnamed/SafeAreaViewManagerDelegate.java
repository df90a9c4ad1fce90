/*
 * Routes the "insetType" and "edges" props to the manager's SafeAreaViewPropertySetter methods and
 * sends every other prop name to the base delegate.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

public class SafeAreaViewManagerDelegate extends BaseDelegate {
    public SafeAreaViewManagerDelegate(BaseViewManager manager) {
        super(manager);
    }

    @Override
    public void setProperty(View view, String name, Object value) {
        // A null name throws here before any prop is matched.
        name.getClass();
        if (!name.equals("insetType")) {
            if (!name.equals("edges")) {
                super.setProperty(view, name, value);
                return;
            }
            ((SafeAreaViewPropertySetter) this.manager).setEdges(view, (ReadableMap) value);
            return;
        }
        ((SafeAreaViewPropertySetter) this.manager).setInsetType(view, (String) value);
    }
}
