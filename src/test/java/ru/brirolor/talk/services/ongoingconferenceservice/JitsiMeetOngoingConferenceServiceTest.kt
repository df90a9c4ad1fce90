/*
 * Checks that the ongoing-conference service keeps its notification in step with mute broadcasts
 * from the conference and ends the call on hang-up. The broadcasts travel through the in-process
 * LocalBroadcastManager. Mute-state and mute-button events change the notification's actions. A
 * call UUID must be announced before HANGUP, so that the disconnect broadcast the service sends
 * carries it, and then the service stops itself.
 */
package ru.brirolor.talk.services.ongoingconferenceservice

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.startMainScope

@RunWith(RobolectricTestRunner::class)
class JitsiMeetOngoingConferenceServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val broadcasts = LocalBroadcastManager.getInstance(app)

    /**
     * Builds the conference connection-service action for one event name, and serves both for
     * sending and for the disconnect filter.
     */
    private fun jitsi(event: String) = Intent("org.jitsi.meet:features/connection_service#$event")

    @Test
    fun notificationFollowsTheMuteStateAndHangUpStopsTheService() {
        startMainScope()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildService(JitsiMeetOngoingConferenceService::class.java).create()
        val service = controller.get()
        // Reads the current foreground notification's action titles and keeps only the mute
        // toggle. orEmpty covers a notification with no actions array.
        fun muteActions() = shadowOf(service).lastForegroundNotification.actions.orEmpty()
            .map { it.title.toString() }.filter { it == "Mute" || it == "Unmute" }

        // A conference starts muted, so the notification offers to unmute.
        assertEquals(listOf("Unmute"), muteActions())

        // Broadcast delivery is posted to the main looper, so each send is followed by an idle
        // before the check.
        broadcasts.sendBroadcast(jitsi("mute-state-changed").putExtra("muted", false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Mute"), muteActions())

        // While the conference disables the mute button the notification has no mute action.
        broadcasts.sendBroadcast(jitsi("mute-button-disabled-changed").putExtra("isMuteButtonDisabled", true))
        shadowOf(Looper.getMainLooper()).idle()
        // With the button disabled, neither title is offered.
        assertEquals(emptyList<String>(), muteActions())

        val disconnects = mutableListOf<Intent>()
        // Records the disconnect broadcasts that the service itself sends on hang-up.
        broadcasts.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                disconnects += intent
            }
        }, IntentFilter(jitsi("disconnect").action))
        // Without this UUID, the disconnect would have no call to name.
        broadcasts.sendBroadcast(jitsi("call-uuid-set").putExtra("callUUID", "call-1"))
        shadowOf(Looper.getMainLooper()).idle()
        service.onStartCommand(Intent(app, JitsiMeetOngoingConferenceService::class.java).setAction("HANGUP"), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one disconnect, carrying the UUID set above.
        assertEquals(listOf("call-1"), disconnects.map { it.getStringExtra("callUUID") })
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
