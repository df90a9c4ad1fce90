/*
 * Checks that declining a ringing call ends it and tells the backend to reject the room. A local
 * HTTP server stands in for the app's server and records each request it receives. The app URL and
 * session token are pointed at it before the call starts. The decline action is taken from the
 * ringing notification, sent to the conference service, and must produce one authorised POST for
 * the room.
 */
package ru.brirolor.talk.services.notification.call

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.awaitValue
import ru.brirolor.talk.nextStartedAppService
import ru.brirolor.talk.startMainScope
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    /**
     * One line per request in the form "method URI Authorization". The handler runs on the
     * server's thread, and the blocking queue lets the test wait for it.
     */
    private val requests = LinkedBlockingQueue<String>()
    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")}"
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    @Test
    fun ringingCallShowsTheCallUiAndDeclineRejectsTheRoomAndClearsIt() {
        startMainScope()
        // Both settings must be in place before the decline, because the reject request is built
        // from the app URL and the session token.
        CoreScope.scope.talkPreferences.defaultAppUrl = "http://127.0.0.1:${server.address.port}/"
        CoreScope.scope.userPreferences.sessionToken = "s1"
        val store = ServicesScope.scope.telecomCallStore
        val services = shadowOf(CoreScope.scope.application)
        // Clears any call left from earlier tests and drains the started-service queue, so the
        // next start seen belongs to this call.
        store.setEvent(TelecomCallEvent.CancelCall)
        awaitValue { services.nextStoppedService }
        while (services.nextStartedService != null) Unit

        val call = NotificationMessage("Boris", "m5", "https://talk.test/room-5", "", "room-5", NotificationType.Call)
        store.setEvent(TelecomCallEvent.StartCallIncoming(call))
        assertEquals(ConferenceService::class.java.name, awaitValue { services.nextStartedAppService() }?.component?.className)
        // Created by hand because Robolectric does not create a service from a start request. Its
        // onCreate posts the ringing notification.
        val service = Robolectric.buildService(ConferenceService::class.java).create().get()
        idle()
        val ringing = shadowOf(service).lastForegroundNotification
        // A ringing call uses the incoming channel, not the ongoing-call one.
        assertEquals("telecom_incoming_channel", ringing.channelId)

        // The ringing notification's decline button reaches the service, which rejects the room.
        val decline = ringing.actions.map { shadowOf(it.actionIntent).savedIntent }.single { it.component?.className == ConferenceService::class.java.name }
        service.onStartCommand(decline, 0, 2)
        idle()
        assertEquals(TelecomCallState.None, store.currentState)
        assertEquals(ConferenceService::class.java.name, awaitValue { services.nextStoppedService }?.component?.className)
        // Waits up to ten seconds for the server thread. If no request arrives, poll returns null
        // and the check fails.
        assertEquals("POST /api/Rooms/room-5/rejectCall Session s1", requests.poll(10, TimeUnit.SECONDS))
    }
}
