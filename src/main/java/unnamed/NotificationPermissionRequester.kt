/*
 * The state is a MutableStateFlow, so holders can read it and set it. requestPermission suspends.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Asks for the notification permission and tells whether the app should prompt for notifications. */
interface NotificationPermissionRequester {
    val notificationState: MutableStateFlow<NotificationStatus>
    suspend fun requestPermission()
}
