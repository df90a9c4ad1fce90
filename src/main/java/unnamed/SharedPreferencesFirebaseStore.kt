/*
 * Keeps one push token in shared preferences under a fixed key. Saving null removes the entry, and
 * reads return null when it is unset.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesFirebaseStore(private val prefs: SharedPreferences) : TokenStore {

    companion object {
        private const val TOKEN_KEY = "FCM_TOKEN"
    }

    override fun saveToken(token: String?) {
        prefs.edit { putString(TOKEN_KEY, token) }
    }

    override fun getToken(): String? =
        prefs.getString(TOKEN_KEY, null)

}
