/*
 * Runs the FCM and Huawei push services against the scopes started by startMainScope, and reads
 * the notifications that the shared NotificationManager holds. Notifications pile up across tests,
 * so each test compares against a snapshot of titles taken before its own pushes. A high-priority
 * call push moves TelecomCallStore to an incoming call without posting a notification. A
 * cancelCall push then returns the store to None and leaves a missed-call notification.
 */
package ru.brirolor.talk.services.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.startMainScope
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.services.notification.call.TelecomCallState
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class PushServicesTest {
    // The scopes live as long as the process, so notifications go through the application they hold.
    private val app get() = CoreScope.scope.application
    /**
     * Titles in posting order, one per notification, with null where a notification has no title.
     */
    private fun titles() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getString(Notification.EXTRA_TITLE) }

    /**
     * Call data shared by both tests; sentAt is set to the time the test instance is built.
     */
    private val call = arrayOf("pushapi.messageId" to "m3", "url" to "https://talk.test/room", "type" to "call",
        "title" to "Boris", "roomName" to "room", "sentAt" to OffsetDateTime.now().toString())

    @Before
    fun startApp() {
        startMainScope()
        // Granted before each test so the services can post notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun fcmShowsMessagesRingsHighPriorityCallsAndDropsPushesWithoutUrl() {
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        fun receive(priority: String, vararg data: Pair<String, String>) {
            // google.original_priority is the key RemoteMessage reads as the priority the sender
            // set.
            service.onMessageReceived(RemoteMessage(bundleOf("google.original_priority" to priority, *data)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val store = ServicesScope.scope.telecomCallStore
        // Resets the shared store so that a call left over from an earlier test does not carry
        // over.
        store.setEvent(TelecomCallEvent.CancelCall)
        val before = titles()

        receive("normal", "pushapi.messageId" to "m1", "url" to "https://talk.test/chat", "title" to "Anna", "body" to "Hi")
        // This push has no url, so it must be dropped without a notification, even at high
        // priority.
        receive("high", "pushapi.messageId" to "m2", "title" to "Nobody")
        assertEquals(before + "Anna", titles())

        receive("high", *call)
        // A high-priority call rings through the store instead of posting a notification.
        assertEquals(TelecomCallState.IncomingCall::class, store.currentState::class)
        assertEquals(before + "Anna", titles())
        // The caller hangs up before the call is taken: the ringing ends and a missed call stays.
        receive("high", "pushapi.messageId" to "m4", "url" to "https://talk.test/room", "type" to "cancelCall")
        assertEquals(TelecomCallState.None, store.currentState)
        // Polls up to 300 times, 10 ms apart, while the missed-call notification is still absent;
        // once it appears, the remaining rounds do nothing.
        repeat(300) { if (titles().size == before.size + 1) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(before + "Anna" + "Boris", titles())
    }

    @Test
    fun huaweiCallWithoutUrgencyIsARegularNotification() {
        val service = Robolectric.buildService(HuaweiMessagingService::class.java).create().get()
        ServicesScope.scope.telecomCallStore.setEvent(TelecomCallEvent.CancelCall)
        // With urgency 3, the call is posted as an ordinary notification and the store stays at
        // None.
        service.onMessageReceived(com.huawei.hms.push.RemoteMessage(bundleOf("data" to bundleOf(*call), "urgency" to 3)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Boris", titles().last())
        assertEquals(TelecomCallState.None, ServicesScope.scope.telecomCallStore.currentState)
    }
}
