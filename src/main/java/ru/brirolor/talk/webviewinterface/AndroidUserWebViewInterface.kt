/*
 * Lets WebView JavaScript write user data into UserPreferences: it can reset the store, save
 * profile fields and save a session token. Each method writes straight to the preferences, so
 * later reads elsewhere see the new values.
 */
package ru.brirolor.talk.webviewinterface

import android.webkit.JavascriptInterface

import android.content.Context

import ru.brirolor.talk.core.preferences.UserPreferences

class AndroidUserWebViewInterface(
    private val preferences: UserPreferences
) {
    /** MainActivity passes itself too; the interface needs only the preferences. */
    constructor(context: Context, preferences: UserPreferences) : this(preferences)

    @JavascriptInterface
    fun reset() {
        preferences.reset()
    }

    @JavascriptInterface
    fun setProfile(firstName: String, lastName: String, email: String) {
        // This three-argument form sets only name and email, and leaves userKey and anonymousId as
        // they were.
        preferences.firstName = firstName
        preferences.lastName = lastName
        preferences.email = email
    }

    @JavascriptInterface
    fun setSession(token: String, expiresAt: String) {
        preferences.sessionToken = token
    }

    @JavascriptInterface
    fun setProfile(
        firstName: String,
        lastName: String,
        email: String,
        userKey: String?,
        anonymousId: String?
    ) {
        preferences.firstName = firstName
        preferences.lastName = lastName
        preferences.email = email
        // A null from JavaScript is stored as an empty string, which overwrites any earlier key or
        // id.
        preferences.userKey = userKey.orEmpty()
        preferences.anonymousId = anonymousId.orEmpty()
    }
}
