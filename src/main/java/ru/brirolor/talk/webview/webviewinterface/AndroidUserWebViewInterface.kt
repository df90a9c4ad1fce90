package ru.brirolor.talk.webview.webviewinterface

import android.content.Context
import android.webkit.JavascriptInterface
import ru.brirolor.talk.core.preferences.UserPreferences

/** The page's user profile and session, stored in UserPreferences (webviewinterface/ holds the older copy). */
class AndroidUserWebViewInterface(
    private val context: Context,
    private val preferences: UserPreferences,
) {
    @JavascriptInterface
    fun reset() {
        preferences.reset()
    }

    @JavascriptInterface
    fun setProfile(firstName: String, lastName: String, email: String) {
        preferences.firstName = firstName
        preferences.lastName = lastName
        preferences.email = email
    }

    @JavascriptInterface
    fun setSession(token: String, expiresAt: String) {
        preferences.sessionToken = token
    }

    @JavascriptInterface
    fun setProfile(firstName: String, lastName: String, email: String, userKey: String?, anonymousId: String?) {
        setProfile(firstName, lastName, email)
        preferences.userKey = userKey.orEmpty()
        preferences.anonymousId = anonymousId.orEmpty()
    }
}
