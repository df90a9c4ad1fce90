/*
 * Declares the React Native view manager setters for a content inset view: a hit-test workaround
 * flag, and top and bottom insets as doubles.
 */
package unnamed;

import android.view.View;
import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface ContentInsetViewManager extends ViewManagerWithGeneratedInterface {
  void setApplyWorkaroundForContentInsetHitTestBug(View view, boolean value);
  void setContentInsetTop(View view, double value);
  void setContentInsetBottom(View view, double value);
}
