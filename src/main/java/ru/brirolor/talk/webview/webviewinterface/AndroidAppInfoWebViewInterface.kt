/*
 * Exposes one method to JavaScript in a WebView, and it rebuilds the summary on every call.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.content.Context
import android.webkit.JavascriptInterface
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.core.utils.buildAppInfo

/** Gives the page the same app summary (build, device, WebView) that goes to support. */
class AndroidAppInfoWebViewInterface(
    private val context: Context,
    private val sentryManager: SentryManager,
    private val talkPreferences: TalkPreferences,
) {
    @JavascriptInterface
    fun getAppInfo(): String = buildAppInfo(context, sentryManager, talkPreferences)
}
