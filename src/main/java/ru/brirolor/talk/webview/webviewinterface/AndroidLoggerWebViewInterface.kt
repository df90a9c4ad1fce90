/*
 * Passes log messages from the page into the file logger, and both overloads record only the
 * message text at info level.
 */
package ru.brirolor.talk.webview.webviewinterface

import android.webkit.JavascriptInterface
import ru.brirolor.talk.webview.features.filelogger.WebViewEventFileLogger

class AndroidLoggerWebViewInterface(
    private val fileLogger: WebViewEventFileLogger
) {
    @JavascriptInterface
    fun log(level: String, message: String) {
        fileLogger.logInfo(message)
    }

    @JavascriptInterface
    fun log(message: String) {
        fileLogger.logInfo(message)
    }
}
