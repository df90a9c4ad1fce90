/*
 * Stores strings in SharedPreferences under three key namespaces, prefixing each caller key with
 * one constant per pair of get and put methods; the default pair also passes the key through
 * UserId.encode before prefixing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SharedPreferencesUnifiedPushStore(private val context: Context, private val sharedPreferences: SharedPreferences) : PreferenceStore {
    override fun getCache(key: String): String? =
            sharedPreferences.getString(UP_ENDPOINT_OR_TOKEN+key, null)

    override fun putCache(key: String, value: String?) {
        sharedPreferences.edit {
            // Prefix and key are joined with no separator, so key abc is stored as
            // UP_ENDPOINT_OR_TOKENabc; putting null removes the entry, as
            // SharedPreferences.Editor.putString does.
            putString(UP_ENDPOINT_OR_TOKEN+key, value)
        }
    }

    override fun getSecure(key: String): String? =
            sharedPreferences.getString(PUSH_GATEWAY+key, null)

    override fun putSecure(key: String, value: String?) {
        sharedPreferences.edit {
            putString(PUSH_GATEWAY+key, value)
        }
    }

    override fun getDefault(key: String): String? =
            sharedPreferences.getString(DISTRIBUTOR+ UserId.encode(key), null)

    override fun putDefault(key: String, value: String) {
        sharedPreferences.edit {
            putString(DISTRIBUTOR+ UserId.encode(key), value)
        }
    }

    companion object {
        private const val UP_ENDPOINT_OR_TOKEN = "UP_ENDPOINT_OR_TOKEN"
        private const val DISTRIBUTOR = "DISTRIBUTOR"
        private const val PUSH_GATEWAY = "PUSH_GATEWAY"

    }
}
