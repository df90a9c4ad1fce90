/*
 * Serves push tokens to the page. getToken fetches the token in a Main-thread coroutine, then
 * calls back into the page by loading a javascript: URL. That URL calls the function named by
 * jsCallbackCode with the token and the service type's value. deleteToken runs the repository's
 * deletion the same way. Failures in both go to the Sentry coroutine handler.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.services.notification.repository.TokenRepository

class AndroidPushWebViewInterface(
    private val webView: WebView,
    private val tokenRepository: TokenRepository
) {
    private val errorHandler = SentryManager.coroutineExceptionHandler()

    @JavascriptInterface
    fun getToken(jsCallbackCode: String) {
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            // When the repository returns null, the page's callback is never invoked, so the page
            // gets no reply at all.
            tokenRepository.getToken()?.let { (token, serviceType) ->
                webView.loadUrl("javascript:$jsCallbackCode(\"$token\", \"${serviceType.value}\");void(0);")
            }
        }
    }

    @JavascriptInterface
    fun deleteToken() {
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            tokenRepository.deleteToken()
        }
    }
}
