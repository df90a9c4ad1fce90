/*
 * Three string operations, which SharedPreferencesStore implements over a SharedPreferences file.
 */
package ru.brirolor.talk.sdk

/**
 * The string store that UserPreferences reads: a missing key reads as "", and clear() clears the
 * whole store.
 */
interface StringStore {
    fun getString(key: String): String
    fun putString(key: String, value: String)
    fun clear()
}
