/*
 * Regular notifications are addressed by tag and id, while the diagnostic one has its own post and
 * cancel calls.
 */
package unnamed

import android.app.Notification

/** Posts and cancels the messenger's system notifications; a post reports whether it was shown. */
interface NotificationDisplayer {
    fun notifyDiagnostic(notification: Notification): Boolean
    fun cancelNotification(tag: String, id: Int)
    fun cancelDiagnostic()
    fun postNotification(tag: String, id: Int, notification: Notification): Boolean
}
