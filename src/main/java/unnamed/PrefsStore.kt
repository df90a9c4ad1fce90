/*
 * Values are typed get and put pairs over string keys. Each getter falls back to false or 0L when
 * the caller gives no default, remove drops one key and clear drops them all.
 */
package unnamed

/**
 * The key-value store that SharedPrefsStore implements and the preference classes read; a missing
 * key reads as the default.
 */
interface PrefsStore {
    fun remove(key: String)

    fun clear()

    fun getBoolean(key: String, default: Boolean = false): Boolean

    fun getLong(key: String, default: Long = 0L): Long

    fun getString(key: String, default: String = ""): String

    fun putBoolean(key: String, value: Boolean)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String)
}
