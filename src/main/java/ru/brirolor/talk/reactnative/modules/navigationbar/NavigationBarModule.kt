/*
 * Lets JS set the system navigation bar colour and icon appearance. setColor parses a colour
 * string and posts the change to the UI thread, where the companion helper updates the current
 * activity's window.
 */
package ru.brirolor.talk.reactnative.modules.navigationbar

import android.graphics.Color
import android.view.Window
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Переключение цвета и вида иконок панели навигации
 */
class NavigationBarModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {
        /**
         * Returns with no change when no activity is attached; the call is not kept for later.
         */
        private fun applyNavigationBarStyle(module: NavigationBarModule, color: Int, lightIcons: Boolean) {
            val activity = module.reactContext.currentActivity ?: return
            val window: Window = activity.window

            @Suppress("DEPRECATION")
            window.navigationBarColor = color

            // Passing true asks for a light navigation bar appearance, in which the system draws
            // dark icons.
            WindowInsetsControllerCompat(window, window.decorView)
                .setAppearanceLightNavigationBars(lightIcons)
        }
    }

    override fun getName(): String = "TalkNavigationBar"

    @ReactMethod
    fun setColor(color: String, lightIcons: Boolean) {
        // Color.parseColor throws on strings it can't read, and such calls return silently;
        // "#FF0000", for example, becomes an opaque red Int.
        val colorInt = runCatching { Color.parseColor(color) }.getOrNull() ?: return

        UiThreadUtil.runOnUiThread {
            applyNavigationBarStyle(this, colorInt, lightIcons)
        }
    }
}
