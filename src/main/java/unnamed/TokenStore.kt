/*
 * saveToken accepts null, and getToken may return null.
 */
package unnamed

/** Where a push provider keeps its registration token (SharedPreferencesFirebaseStore is one). */
interface TokenStore {
    fun saveToken(token: String?)

    fun getToken(): String?
}
