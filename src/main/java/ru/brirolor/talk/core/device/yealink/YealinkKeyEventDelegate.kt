/*
 * Forwards presses of four hardware keys to the page in the given WebView by calling its
 * handleKeyEvent function with a fixed key name.
 */
package ru.brirolor.talk.core.device.yealink

import android.view.KeyEvent
import android.webkit.WebView

import ru.brirolor.talk.core.device.strategy.KeyEventHandler

/**
 * Делегат обработки событий нажатия клавиш для Yealink.
 *
 * Уведомляет JavaScript через вызов handleKeyEvent.
 */
class YealinkKeyEventDelegate(private val webView: WebView) : KeyEventHandler {

    override fun handleKeyEvent(event: KeyEvent): Boolean {
        // Key-up events return false even for mapped keys, so only the down event is forwarded and
        // consumed.
        if (event.action != KeyEvent.ACTION_DOWN) return false

        val hostMethod = when (event.keyCode) {
            KeyEvent.KEYCODE_MUTE -> "MUTE"
            KeyEvent.KEYCODE_MEDIA_RECORD -> "MEDIA_RECORD"
            YEALINK_KEYCODE_LAYOUT -> "LAYOUT"
            YEALINK_KEYCODE_ENDCALL -> "ENDCALL"
            else -> null
        }

        if (hostMethod != null) {
            // The argument is always one of the literals above and never text taken from the
            // event. The null callback discards the script's result.
            webView.evaluateJavascript("handleKeyEvent('$hostMethod')", null)
            return true
        }
        // Unmapped keys are left for the system to handle.
        return false
    }

    private companion object {
        const val YEALINK_KEYCODE_LAYOUT = 503
        const val YEALINK_KEYCODE_ENDCALL = 510
    }
}
