/*
 * Forwards native chat start URLs and cache-reset requests from the page to callbacks supplied by
 * whoever builds this interface.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface

class AndroidStartChatsWebViewInterface(
    private val startMessengerCallback: (String?) -> Unit,
    private val resetMessengerCacheCallback: () -> Unit
) {
    @JavascriptInterface
    fun startNativeChat(url: String) {
        startMessengerCallback.invoke(url)
    }

    @JavascriptInterface
    fun nativeChatResetCache() {
        resetMessengerCacheCallback.invoke()
    }
}
