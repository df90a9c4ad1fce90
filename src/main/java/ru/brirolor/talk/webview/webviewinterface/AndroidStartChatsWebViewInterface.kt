package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface
import unnamed.Callback

class AndroidStartChatsWebViewInterface(
    private val startMessengerCallback: (String?) -> Unit,
    private val resetMessengerCacheCallback: Callback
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
