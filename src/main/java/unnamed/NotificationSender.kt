/*
 * Posts and cancels system notifications by tag and id. A fixed tag and id pair is reserved for
 * the single diagnostic notification.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber
// The notification displayer, under the name this file gives it.
import unnamed.NotificationDisplayer as Notifier

class NotificationSender(
    private val context: Context,
    private val manager: SystemNotificationManager,
) : Notifier {

    companion object {
        const val DIAGNOSTIC_ID = 888
        const val TAG_DIAGNOSTIC = "DIAGNOSTIC"
    }

    override fun notifyDiagnostic(notification: Notification): Boolean {
        return postNotification(TAG_DIAGNOSTIC, DIAGNOSTIC_ID, notification)
    }

    override fun cancelNotification(tag: String, id: Int) {
        manager.cancel(tag, id)
    }

    override fun cancelDiagnostic() {
        // Uses the same pair as notifyDiagnostic, so it removes exactly that notification.
        cancelNotification(TAG_DIAGNOSTIC, DIAGNOSTIC_ID)
    }

    override fun postNotification(tag: String, id: Int, notification: Notification): Boolean {
        // Without the POST_NOTIFICATIONS grant, nothing is posted; a warning is logged and false
        // is returned. True means notify was called.
        if (PermissionChecks.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            Timber.Forest.w("Not allowed to notify.")
            return false
        }
        manager.notify(tag, id, notification)
        return true
    }
}
