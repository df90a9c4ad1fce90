package unnamed;

import android.view.View;

/**
 * Each setter receives the target view and one property value.
 */
public interface ContentInsetViewManager extends ViewManagerInterfaceBase {
  void setApplyWorkaroundForContentInsetHitTestBug(View view, boolean value);
  void setContentInsetTop(View view, double value);
  void setContentInsetBottom(View view, double value);
}
