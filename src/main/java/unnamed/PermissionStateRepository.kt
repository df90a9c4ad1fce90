/*
 * Each permission has two flags, asked and denied. Each flag is read as a Flow and written by a
 * suspending setter, and reset takes only the permission. permissionDataStore casts whatever
 * PermissionsStoreKt.getPermissionsStore returns: anything that is not a DataStore throws
 * ClassCastException at that point, while the Preferences type argument goes unchecked.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** Whether each runtime permission was asked for and denied. */
interface PermissionStateRepository {
    fun askedFlow(permission: String): Flow<Boolean>
    fun deniedFlow(permission: String): Flow<Boolean>
    suspend fun setAsked(permission: String, value: Boolean)
    suspend fun setDenied(permission: String, value: Boolean)
    suspend fun reset(permission: String)
}

/** The permission flags' preferences file (PermissionsStoreKt's "permissions_store"). */
@Suppress("UNCHECKED_CAST")
val Context.permissionDataStore: DataStore<Preferences> get() = PermissionsStoreKt.getPermissionsStore(this) as DataStore<Preferences>
