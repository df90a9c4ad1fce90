/*
 * Typed user fields over a StringStore, each read and written under one fixed key, with reset
 * delegating to the store's clear. SDKScope gives it a store separate from the module preferences.
 */
package ru.brirolor.talk.sdk

class UserPreferences(private val preferences: StringStore) {

    var sessionToken: String
        get() = preferences.getString(SESSION_TOKEN)
        set(value) {
            preferences.putString(SESSION_TOKEN, value)
        }

    var anonymousId: String
        get() = preferences.getString(ANONYMOUS_ID)
        set(value) {
            preferences.putString(ANONYMOUS_ID, value)
        }

    var userKey: String
        get() = preferences.getString(USER_KEY)
        set(value) {
            preferences.putString(USER_KEY, value)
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

    var email: String
        get() = preferences.getString(EMAIL)
        set(value) {
            preferences.putString(EMAIL, value)
        }

    fun reset() {
        preferences.clear()
    }

    companion object {
        /**
         * These strings are the saved key names, so renaming one leaves values already stored
         * under the old name unreachable.
         */
        const val SESSION_TOKEN = "session_token"
        const val ANONYMOUS_ID = "anonymous_id"
        const val USER_KEY = "user_key"

        const val FIRST_NAME = "user_first_name"
        const val LAST_NAME = "user_last_name"
        const val EMAIL = "user_email"
        const val AVATAR_URL = "user_avatar_url"

    }

}
