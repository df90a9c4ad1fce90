/*
 * After a successful logout, logs only whether a result URL exists and, when one does, passes the
 * activity, refresh flag and URL to LogoutResultHandler.
 */
package unnamed;

import android.app.Activity;

import timber.log.Timber;

public abstract class LogoutHelper {
    public static final void onLogoutSuccess(Activity activity, boolean refreshAllHubViews, String resultUrl) {
        Timber.Forest.d("Success logout, hasResultUrl=" + (resultUrl != null), new Object[0]);
        if (resultUrl != null) {
            LogoutResultHandler.handle(activity, null, refreshAllHubViews, resultUrl);
        }
    }
}
