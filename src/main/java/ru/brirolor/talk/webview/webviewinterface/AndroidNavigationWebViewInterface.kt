/*
 * Lets the page share a link through the system chooser and read or write the default app URL kept
 * in TalkPreferences. The setter passes the URL through upgradeToTls before storing it.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.utils.upgradeToTls

class AndroidNavigationWebViewInterface(
    private val activity: Activity,
    private val talkPreferences: TalkPreferences
) {
    @JavascriptInterface
    fun shareLink(link: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }

        // A null title leaves the chooser with its default heading.
        val shareIntent = Intent.createChooser(sendIntent, null)
        activity.startActivity(shareIntent)
    }

    @JavascriptInterface
    fun getDefaultAppUrl() = talkPreferences.defaultAppUrl

    @JavascriptInterface
    fun setDefaultAppUrl(url: String) {
        // The upgraded value is what is stored, so getDefaultAppUrl returns it rather than the
        // string the page passed in.
        talkPreferences.defaultAppUrl = upgradeToTls(url)
    }
}
