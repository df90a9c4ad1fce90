/*
 * Handles back navigation requested from page JavaScript on a WebView screen. When the page
 * reports whether nativeBackPressed exists, the handler calls that JS function, steps back in
 * WebView history, or closes or minimizes the activity. Work is launched on the main dispatcher
 * because JavascriptInterface calls arrive on a background thread, while WebView methods need the
 * UI thread.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.reactnativestore.ReactNativeState

class AndroidBackWebViewInterface(
    private val activity: Activity,
    private val webView: WebView,
) {
    /**
     * Для обработки исключений корутин.
     */
    private val errorHandler: CoroutineExceptionHandler =
        SentryManager.coroutineExceptionHandler()

    /**
     * Внутренняя функция, не для js
     */
    private fun closeOrMinimize() {
        // While the shared React Native store is Open, the whole task goes to the background
        // instead of finishing the activity.
        if (WebViewScope.scope.reactNativeStore.state is ReactNativeState.Open) {
            activity.moveTaskToBack(true)
        } else {
            activity.finish()
        }
    }

    /**
     * Получает из js признак наличия функции nativeBackPressed.
     */
    @JavascriptInterface
    fun isNativeBackPressedExist(result: Boolean) {
        // Failures in this unscoped coroutine go to the Sentry handler.
        GlobalScope.launch(Dispatchers.Main + errorHandler) {
            if (result) {
                // Hands back handling to the page by running its nativeBackPressed function
                // through a javascript: URL.
                webView.loadUrl("javascript:nativeBackPressed()")
            } else {
                // With no page handler, history goes back first; the screen closes only from the
                // first history entry.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    closeOrMinimize()
                }
            }
        }
    }

    /**
     * Закрывает либо сворачивает экран с webView.
     */
    @JavascriptInterface
    fun onBackPressed() {
        // Skips the page check and history and goes straight to closing or minimizing.
        closeOrMinimize()
    }
}
