package unnamed

/**
 * The key-value store that SharedPrefsStore implements and the preference classes read: a(key)
 * removes a key, b() clears the store; a missing key reads as the default.
 */
interface a89 {
    fun a(key: String)

    fun b()

    fun getBoolean(key: String, default: Boolean = false): Boolean

    fun getLong(key: String, default: Long = 0L): Long

    fun getString(key: String, default: String = ""): String

    fun putBoolean(key: String, value: Boolean)

    fun putLong(key: String, value: Long)

    fun putString(key: String, value: String)
}

/** The store's removal under the name its callers use. */
fun a89.remove(key: String) = a(key)

/** The store's clearing under the name its callers use. */
fun a89.clear() = b()
