/*
 * Lets WebView JavaScript read and write string values by key in a shared preferences store, and
 * tells the onValueStored callback about each write.
 */
package ru.brirolor.talk.webviewinterface

import android.webkit.JavascriptInterface

import unnamed.SharedPrefsStore as Preferences

class AndroidStoreWebViewInterface(
    private val preferences: Preferences,
    private val onValueStored: (key: String, value: String) -> Unit,
) {

    companion object {
        const val MOBILE_THEME_KEY = "mobileAppTheme"

        const val DARK = "dark"

        const val LIGHT = "light"
    }

    @JavascriptInterface
    fun getValue(key: String): String? = preferences[key]

    @JavascriptInterface
    fun putValue(key: String, value: String) {
        preferences.putString(key, value)
        // Called after putString, once per write, with the same key and value.
        onValueStored(key, value)
    }
}
