/*
 * Host contract for attaching LifecycleCallback objects under string tags, finding them by tag and
 * class, and exposing an Activity and startActivityForResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragmentHost {
  void addCallback(
      String callbackTag, LifecycleCallback lifecycle);

  <T extends LifecycleCallback> T findCallback(String callbackTag, Class<T>
      callbackClass);

  Activity getActivity();

  void startActivityForResult(Intent intent, int requestCode);
}
