/*
 * Collectors receive the permission state as a stream of Booleans.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether the system lets the app show notifications. */
interface NotificationsEnabledSource {
    fun observe(): Flow<Boolean>
}
