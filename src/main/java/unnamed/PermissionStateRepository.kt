package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow

/** Whether each runtime permission was asked for and denied. */
interface PermissionStateRepository {
    fun askedFlow(permission: String): Flow<Boolean>
    fun deniedFlow(permission: String): Flow<Boolean>
    suspend fun setAsked(permission: String, value: Boolean)
    suspend fun setDenied(permission: String, value: Boolean)
    suspend fun reset(permission: String)
}

/** The permission flags' preferences file. */
val Context.permissionDataStore: DataStore<Preferences> by preferencesDataStore(name = "permissions_store")
