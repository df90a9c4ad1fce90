/*
 * Stores the signed-in user's key, anonymous id, session token, name, email and guest flag in
 * PrefsStore as strings, with one key per property. Changing the session token notifies
 * AuthTokenProvider with the Application. reset clears the whole store.
 */
package ru.brirolor.talk.core.preferences

import android.app.Application

import ru.brirolor.talk.messenger.AuthTokenProvider

import unnamed.PrefsStore

class UserPreferences(
    private val preferences: PrefsStore,
    private val application: Application,
) {

    companion object {
        const val USER_KEY = "user_key"
        const val ANONYMOUS_ID = "anonymous_id"
        const val SESSION_TOKEN = "session_token"
        const val EMAIL = "user_email"
        const val FIRST_NAME = "user_first_name"
        const val LAST_NAME = "user_last_name"
        const val IS_GUEST = "is_guest"
    }

    var userKey: String
        get() = preferences.getString(USER_KEY)
        set(value) {
            preferences.putString(USER_KEY, value)
        }

    var anonymousId: String
        get() = preferences.getString(ANONYMOUS_ID)
        set(value) {
            preferences.putString(ANONYMOUS_ID, value)
        }

    var sessionToken: String
        get() = preferences.getString(SESSION_TOKEN)
        set(value) {
            // The write comes before the notification, so anything that reacts to the auth change
            // reads the new token.
            preferences.putString(SESSION_TOKEN, value)
            AuthTokenProvider.notifyAuthChanged(application)

        }

    var email: String
        get() = preferences.getString(EMAIL)
        set(value) {
            preferences.putString(EMAIL, value)
        }

    var firstName: String
        get() = preferences.getString(FIRST_NAME)
        set(value) {
            preferences.putString(FIRST_NAME, value)
        }

    var lastName: String
        get() = preferences.getString(LAST_NAME)
        set(value) {
            preferences.putString(LAST_NAME, value)
        }

    /**
     * The JvmName annotations keep the Java accessors as getIsGuest and setIsGuest.
     */
    @get:JvmName("getIsGuest")
    @set:JvmName("setIsGuest")
    var isGuest: Boolean
        get() = preferences.getString(IS_GUEST).toBoolean()
        set(value) {
            preferences.putString(IS_GUEST, value.toString())
        }

    fun reset() {
        preferences.clear()
    }
}
