/*
 * Tests the conference payload and broadcast channel. ReactNativePayload parses the web view's
 * launch JSON, mapping spaceUrl to serverUrl and ignoring unknown keys, and round-trips through
 * intent extras; a blank room yields null. The channel delivers only the event types a receiver
 * registered for, in send order once the main looper runs, and stops after unregistering.
 */
package ru.brirolor.talk.reactnative

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastChannel
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastEvent

@RunWith(RobolectricTestRunner::class)
class ReactNativeChannelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun webViewLaunchJsonBecomesAPayloadThatTravelsInIntentExtras() {
        val payload = ReactNativePayload.fromJson(
            """{"room":"room-1","spaceUrl":"https://space.meet.example","joinIntent":"audio","extra":1}""",
        )
        // The unknown extra key is dropped, and spaceUrl fills serverUrl.
        assertEquals(ReactNativePayload(room = "room-1", serverUrl = "https://space.meet.example", joinIntent = "audio"), payload)
        assertEquals(payload, ReactNativePayload.fromIntent(payload.writeToIntent(Intent())))
        // A blank room is no conference.
        assertNull(ReactNativePayload.fromIntent(payload.copy(room = " ").writeToIntent(Intent())))
    }

    @Test
    fun channelDeliversOnlyTheRequestedEvents() {
        val received = mutableListOf<ReactNativeBroadcastEvent>()
        // HangUp is sent below but is not among these types, so it is filtered out.
        val receiver = ReactNativeBroadcastChannel.register(
            app,
            setOf(ReactNativeBroadcastEvent.Type.OPEN_URL_IN_WEBVIEW, ReactNativeBroadcastEvent.Type.CONFERENCE_STOPPED),
        ) { received += it }

        val uri = Uri.parse("https://space.meet.example/chats")
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.OpenUrlInWebView(uri))
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.HangUp)
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.ConferenceStopped)
        // Broadcasts reach the receiver only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ReactNativeBroadcastEvent.OpenUrlInWebView(uri), ReactNativeBroadcastEvent.ConferenceStopped), received)

        // A URL event may carry its link as the intent's data instead of the extra.
        val viaData = Intent(ReactNativeBroadcastEvent.Type.OPEN_URL_IN_WEBVIEW.action, uri)
        assertEquals(ReactNativeBroadcastEvent.OpenUrlInWebView(uri), ReactNativeBroadcastEvent.fromIntent(viaData))

        ReactNativeBroadcastChannel.unregister(app, receiver)
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.ConferenceStopped)
        shadowOf(Looper.getMainLooper()).idle()
        // The stop sent after unregistering is not received, so the count stays at 2.
        assertEquals(2, received.size)
    }
}
