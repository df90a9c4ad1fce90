/*
 * Drives an incoming call from ringing to answered, using the real main activity and the
 * process-wide telecom call store. An incoming-call event must start the conference service as a
 * phone-call foreground service. Its notification's answer action is then delivered to the
 * activity, which must clear the call state, stop the service and load the room URL into the web
 * view. The service has to be created and the looper idled before that notification exists to take
 * the action from.
 */
package ru.brirolor.talk.services.notification.call

import android.content.ComponentName
import android.content.pm.ServiceInfo
import android.os.Looper
import android.webkit.WebView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brirolor.talk.CurrentChromiumWebView
import ru.brirolor.talk.MainActivity
import ru.brirolor.talk.R
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType
import ru.brirolor.talk.awaitValue
import ru.brirolor.talk.nextStartedAppService
import ru.brirolor.talk.launchMainActivity
import ru.brirolor.talk.notificationAction

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CurrentChromiumWebView::class])
class AnswerCallTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper clock by five seconds, so tasks posted with a delay inside that
     * window run as well as those already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun answerOnTheRingingNotificationEndsTheRingingAndOpensTheCallInTheMainScreen() {
        val controller = launchMainActivity("https://team.meet.example")
        val store = ServicesScope.scope.telecomCallStore
        val services = shadowOf(app)
        // The store outlives a single test, so any call left from earlier is cancelled first and
        // its service stop is awaited.
        store.setEvent(TelecomCallEvent.CancelCall)
        awaitValue { services.nextStoppedService }
        // Pops every queued started-service intent until the queue is empty, so the next check can
        // only see a service started by this call.
        while (services.nextStartedService != null) Unit

        val call = NotificationMessage("Boris", "m7", "https://team.meet.example/abcdefghijkl", "", "abcdefghijkl", NotificationType.Call)
        store.setEvent(TelecomCallEvent.StartCallIncoming(call))
        assertEquals(ConferenceService::class.java.name, awaitValue { services.nextStartedAppService() }?.component?.className)
        // The manifest entry itself must declare the phone-call foreground type, not only the
        // running service.
        val registered = app.packageManager.getServiceInfo(ComponentName(app, ConferenceService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL, registered.foregroundServiceType)
        // Robolectric does not create a service from a start request, so it is built here, and
        // onCreate posts the ringing notification that the action is read from.
        val service = Robolectric.buildService(ConferenceService::class.java).create().get()
        idle()
        val answer = notificationAction(service, MainActivity::class.java)

        // Arrives through onNewIntent because the activity is already running.
        controller.newIntent(answer)
        idle()
        assertEquals(TelecomCallState.None, store.currentState)
        assertEquals(ConferenceService::class.java.name, awaitValue { services.nextStoppedService }?.component?.className)
        // Answering must leave the activity's web view on the call's own URL.
        assertEquals(call.url, shadowOf(controller.get().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
