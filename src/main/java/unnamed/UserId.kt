/*
 * A string-backed user id that compares, hashes and prints as its raw value. It can also extract
 * the local part and build a share link.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(UserIdSerializer::class)
class UserId(val value: String) : java.io.Serializable {
    fun getUserId(): String {
        // The local part lies between the first '@' and the next ':'. For example, "@name:server"
        // becomes "name". Without '@' the index is -1, so the string starts from position 0.
        // Without ':' the rest of the string is kept whole.
        val index = value.indexOf('@')
        return value.substring(index + 1).substringBefore(':')
    }

    fun toMatrixUrl(): String {
        return "https://matrix.to/#/$value"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserId) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }

    companion object {
        /** A user id made safe to stand in a preference key ('@' and ':' are escaped). */
        fun encode(userId: String): String = java.net.URLEncoder.encode(userId, "UTF-8")
    }
}
