/*
 * Drives ServiceCreator through a real TelecomCallStore and checks, through Robolectric's record
 * of started and stopped services, when ConferenceService is started. ServiceCreator follows the
 * store on a main-dispatcher scope, so every event is followed by idling the main looper before
 * anything is read. Incoming calls start the service on their own; an outgoing call starts it only
 * once onResume has been passed an activity.
 */
package ru.brirolor.talk.services.conferenceservice

import android.os.Looper
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.activateAppMetrica
import ru.brirolor.talk.core.analytics.Analytics
import ru.brirolor.talk.nextStartedAppService
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.services.notification.call.TelecomCallStore
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType

@RunWith(RobolectricTestRunner::class)
class ServiceCreatorTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Gives the class name of the next recorded service start, or null when nothing was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedAppService()?.component?.className

    @Test
    fun incomingCallsAlwaysStartTheServiceOutgoingOnlyWhileResumed() {
        // Analytics events are sent in staging and release builds, where MainApp activates AppMetrica.
        activateAppMetrica(app)
        val store = TelecomCallStore()
        // Dispatchers.Main runs on the Robolectric main looper, so ServiceCreator only reacts when
        // the looper is idled.
        val creator = ServiceCreator(store, Analytics(app), app, CoroutineScope(Dispatchers.Main))
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The first idle lets ServiceCreator see the store's initial state.
        idle()
        // The initial None state stops the service.
        assertEquals(ConferenceService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        val message = NotificationMessage("Call", "m1", "https://space.meet.example/room", "", "room", NotificationType.Call)
        store.setEvent(TelecomCallEvent.StartCallIncoming(message))
        idle()
        assertEquals(ConferenceService::class.java.name, nextStarted())
        // Cancelling clears the incoming call before the outgoing case is tried.
        store.setEvent(TelecomCallEvent.CancelCall)
        idle()

        // An outgoing call starts it only while the screen is resumed.
        store.setEvent(TelecomCallEvent.StartCallOutgoing(isMicrophoneGranted = true))
        idle()
        // No start is recorded while no activity has been resumed.
        assertNull(nextStarted())
        creator.onResume(Robolectric.buildActivity(ComponentActivity::class.java).get())
        idle()
        assertEquals(ConferenceService::class.java.name, nextStarted())
    }
}
