/*
 * isGranted gives a one-time reading, observe gives the same grant state over time as a Flow, and
 * request is suspending.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** A runtime permission's state: granted now, whether its dialog was shown, and the way to request it. */
interface PermissionStateProvider {
    fun isGranted(permission: String): Boolean
    fun observe(permission: String): Flow<Boolean>
    suspend fun request(permission: String)
}
