/*
 * Applies React Native props to a button view. Three prop names go to ButtonViewManagerInterface
 * setters, and any other name goes to the base delegate.
 */
package unnamed;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;

public class ButtonViewManagerDelegate extends ViewManagerDelegateBase {
  public ButtonViewManagerDelegate(BaseViewManager viewManager) {
    super(viewManager);
  }

  @Override
  public void setProperty(View view, String propName, Object value) {
    propName.getClass();
    boolean enabled = false;
    String type = null;
    // Each case casts viewManager to ButtonViewManagerInterface, so a manager of another type
    // throws ClassCastException.
    switch (propName) {
      case "synchronousShadowStateUpdatesEnabled": {
        ButtonViewManagerInterface manager = (ButtonViewManagerInterface)this.viewManager;
        // A null value turns synchronous shadow state updates on (true), while a null
        // hidesSharedBackground turns that option off (false).
        if (value != null) {
          enabled = (Boolean)value;
        } else {
          enabled = true;
        }

        manager.setSynchronousShadowStateUpdatesEnabled(view, enabled);
        return;
      }
      case "type": {
        ButtonViewManagerInterface manager = (ButtonViewManagerInterface)this.viewManager;
        // A null type is passed to setType as null.
        if (value != null) {
          type = (String)value;
        }

        manager.setType(view, type);
        return;
      }
      case "hidesSharedBackground": {
        ButtonViewManagerInterface manager = (ButtonViewManagerInterface)this.viewManager;
        if (value != null) {
          enabled = (Boolean)value;
        }

        manager.setHidesSharedBackground(view, enabled);
        return;
      }
      default:
        break;
    }

    // Props not matched above fall through to the base delegate's handling.
    super.setProperty(view, propName, value);
  }
}
