/*
 * Result contract for asking for one runtime permission. The input is the permission name, the
 * launch intent asks for just that permission, and the parsed result is true when it was granted.
 * getSynchronousResult answers true at once if the permission is already held.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * A contract that requests a single permission.
 */
public final class RequestPermission extends ResultContract {

  @Override
  public Intent createIntent(Context context, Object input) {
    // The untyped input is cast to String, so any other type throws ClassCastException.
    return createIntentFor(context, (String) input);
  }

  @Override
  public ResultContract.SyncResult getSynchronousResult(Context context, Object input) {
    return getSynchronousResultFor(context, (String) input);
  }

  public Intent createIntentFor(Context context, String input) {
    return PermissionRequests.Companion.createIntent(new String[] {input});
  }

  public ResultContract.SyncResult getSynchronousResultFor(Context context, String input) {
    if (PermissionChecker.check(context, input)
            == PackageManager.PERMISSION_GRANTED) {
      return new ResultContract.SyncResult(Boolean.TRUE);
    }
    // Null signals that no immediate result is available.
    return null;
  }

  @Override
  public Boolean parseResult(int resultCode, Intent intent) {
    // A cancelled result, or one without data, counts as denied.
    if (intent == null || resultCode != Activity.RESULT_OK) return false;

    int[] grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
    boolean granted = false;
    // Any granted entry makes the result true; a missing or empty array leaves it false.
    if (grantResults != null) {
      for (int result : grantResults) {
        if (result == PackageManager.PERMISSION_GRANTED) {
          granted = true;
          break;
        }
      }
    }
    return granted;
  }
}
