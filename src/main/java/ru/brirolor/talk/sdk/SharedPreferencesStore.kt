/*
 * Wraps one private SharedPreferences file: reads go straight to it and writes use apply. The
 * secondary constructor opens the file by name, and the one-argument getString delegates to
 * getString(key, "").
 */
package ru.brirolor.talk.sdk

import android.content.Context
import android.content.SharedPreferences
import unnamed.SharedPrefsStore

/**
 * The SDK's key-value store over the named SharedPreferences file: the app's SharedPrefsStore with
 * the float, int and string-set values and the whole-store reads that PreferencesModule passes on.
 */
class SharedPreferencesStore private constructor(private val prefs: SharedPreferences) :
    SharedPrefsStore(prefs), StringStore {

    constructor(context: Context, name: String) : this(context.getSharedPreferences(name, Context.MODE_PRIVATE))

    fun contains(key: String): Boolean = prefs.contains(key)
    fun getAll(): Map<String, *> = prefs.all
    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    /**
     * The elvis fallback always gives a non-null Set, even where getStringSet yields null.
     */
    fun getStringSet(key: String, defValue: Set<String>): Set<String> = prefs.getStringSet(key, defValue) ?: defValue
    override fun getString(key: String): String = getString(key, "")

    /**
     * apply updates memory at once and writes the file in the background, so no write error
     * reaches the caller.
     */
    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun putStringSet(key: String, value: Set<String>) = prefs.edit().putStringSet(key, value).apply()
}
