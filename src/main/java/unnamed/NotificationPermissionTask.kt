/*
 * Reports whether the app may post notifications, through a PermissionRequestState whose state it
 * exposes. onStart prepares the notifier. requestPermissionIfNeeded sends the request first and
 * then reports whether the permission is granted.
 */
package unnamed

import android.Manifest
import android.os.Build

internal class NotificationPermissionTask(
    private val preferences: PermissionChecker,
    private val sdkInfo: SdkVersion,
    private val notifier: Notifier,
    resourceProvider: ResourceProvider
) : SettingsSource2 {

    override var order = 0

    /**
     * Title and info are read from resources once, at construction; the demo timeout is 300
     * milliseconds.
     */
    private val permissionRequest = PermissionRequestState(
        title = resourceProvider.getString(PermissionStrings.notificationPermissionTitle),
        info = resourceProvider.getString(PermissionStrings.notificationPermissionInfo),
        hasBeenApplied = true,
        demoTimeoutInMillis = 300L
    )

    override val state = permissionRequest.state

    override suspend fun onStart(scope: TaskScope) {
        notifier.prepare()
    }

    override suspend fun sendReadReceipt() {
        permissionRequest.sendReadReceipt()
    }

    override suspend fun requestPermissionIfNeeded(scope: TaskScope) {
        permissionRequest.sendWithDelay()

        // Before Android 13 notifications need no runtime permission.
        val permissionIsGranted = if (sdkInfo.isAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            preferences.hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }
        // On Android 12 and below this always reports granted.
        permissionRequest.sendTyping(permissionIsGranted)
    }
}
