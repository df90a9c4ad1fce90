/*
 * Starts a view intent for the parsed url from the given activity, and the system picks the app
 * that handles it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens a web page (the cookie policy, terms) from a screen. */
object UrlOpener {
    @JvmStatic
    fun openUrl(activity: Activity, session: Any?, darkTheme: Boolean, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
