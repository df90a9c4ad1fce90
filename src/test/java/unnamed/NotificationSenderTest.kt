/*
 * Checks that NotificationSender posts the diagnostic notification only while POST_NOTIFICATIONS
 * is granted and removes it again. Robolectric's NotificationManager shadow records what was
 * posted. The notification is given a small icon because Android's NotificationManager rejects a
 * notification without one.
 */
package unnamed

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSenderTest {
    @Test
    fun aDiagnosticIsShownOnlyWithTheNotificationPermissionAndCancelledByItsTag() {
        val app = RuntimeEnvironment.getApplication()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        val sender = NotificationSender(app, SystemNotificationManager.from(app))
        val notification = Notification.Builder(app, "diagnostic").setSmallIcon(android.R.drawable.ic_dialog_info).build()

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // When the permission is denied, notifyDiagnostic returns false and nothing is posted.
        assertEquals(false, sender.notifyDiagnostic(notification))
        assertEquals(0, shown.size())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(true, sender.notifyDiagnostic(notification))
        // The lookup uses TAG_DIAGNOSTIC and DIAGNOSTIC_ID, so the count only drops to 0 if
        // cancelDiagnostic removes the notification under that same tag and id.
        assertEquals(notification, shown.getNotification(NotificationSender.TAG_DIAGNOSTIC, NotificationSender.DIAGNOSTIC_ID))
        sender.cancelDiagnostic()
        assertEquals(0, shown.size())
    }
}
