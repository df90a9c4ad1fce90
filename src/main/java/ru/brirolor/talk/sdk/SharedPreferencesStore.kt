package ru.brirolor.talk.sdk

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's key-value store over the named SharedPreferences file.
 */
class SharedPreferencesStore(context: Context, name: String) : StringStore {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun contains(key: String): Boolean = prefs.contains(key)
    fun getAll(): Map<String, *> = prefs.all
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)
    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)
    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)
    fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue
    fun getStringSet(key: String, defValue: Set<String>): Set<String> = prefs.getStringSet(key, defValue) ?: defValue
    override fun getString(key: String): String = getString(key, "")

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun putFloat(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
    override fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun putStringSet(key: String, value: Set<String>) = prefs.edit().putStringSet(key, value).apply()
    override fun clear() = prefs.edit().clear().apply()
}
