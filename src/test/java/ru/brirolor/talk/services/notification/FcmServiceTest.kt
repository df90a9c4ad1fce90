/*
 * Simulates a push arriving in a process where nothing else has started. The service is created
 * directly, a data message is delivered, and a notification must be posted. The test also checks
 * that MainScope.createScope returns the scope the push already created rather than building a new
 * one.
 */
package ru.brirolor.talk.services.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.MainScope

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    @Test
    fun pushInAFreshProcessCreatesTheMainScopeAndShowsTheNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Granted so that posting is not refused for lack of the runtime notification permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val push = RemoteMessage.Builder("talk")
            .setData(mapOf("pushapi.messageId" to "m1", "url" to "https://talk.test/r", "type" to "chat", "title" to "Anna"))
            .build()

        service.onMessageReceived(push)
        // The notification work is posted to the main thread and runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
        // A second push reuses the one MainScope.
        val scope = MainScope.scope
        assertSame(scope, MainScope.createScope(app))
    }
}
