/*
 * Persists two boolean flags per permission, asked and denied, in a preferences DataStore. Reads
 * are Flows that re-emit on each store change and pass an unset flag through orFalse. Writes
 * suspend until the edit commits.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PermissionStateStore(val context: Context) : PermissionStateRepository {
    private val dataStore = context.permissionDataStore
    /**
     * Key names are the permission string plus a suffix, e.g. "CAMERA" gives "CAMERA_asked" and
     * "CAMERA_denied".
     */
    private fun askedKey(permission: String) = booleanPreferencesKey("${permission}_asked")
    private fun deniedKey(permission: String) = booleanPreferencesKey("${permission}_denied")

    override fun askedFlow(permission: String): Flow<Boolean> {
        return dataStore.data.map { it[askedKey(permission)].orFalse() }
    }

    override fun deniedFlow(permission: String): Flow<Boolean> {
        return dataStore.data.map { it[deniedKey(permission)].orFalse() }
    }

    override suspend fun setAsked(permission: String, value: Boolean) {
        dataStore.edit {
            it[askedKey(permission)] = value
        }
    }

    override suspend fun setDenied(permission: String, value: Boolean) {
        dataStore.edit {
            it[deniedKey(permission)] = value
        }
    }

    // Clears both flags, "asked" first.
    override suspend fun reset(permission: String) {
        // These are two separate edits, so a collector can see asked already cleared while denied
        // is still set.
        setAsked(permission, false)
        setDenied(permission, false)
    }
}
