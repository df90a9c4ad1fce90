/*
 * Follows one conference from the web page to the native conference screen and back. The page's
 * JavaScript interface asks for a conference. MainActivity stops the conference service and starts
 * the screen with the parsed payload. The screen reports its start to the shared store, and
 * MainActivity reorders the screen to the front on each resume until a stop broadcast clears that
 * state.
 */
package ru.brirolor.talk

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.brirolor.talk.reactnative.ReactNativeActivity
import ru.brirolor.talk.reactnative.ReactNativeIntent
import ru.brirolor.talk.reactnative.ReactNativePayload
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastChannel
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastEvent
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.reactnativestore.ReactNativeState
import ru.brirolor.talk.webview.webviewinterface.AndroidStartConferenceWebViewInterface

/**
 * The web page in MainActivity starts a native conference; the conference screen comes up from the
 * started intent on MainApp's React host (its JS runtime never starts on the JVM) and tells MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class, shadows = [CurrentChromiumWebView::class])
class ConferenceHandOffTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Five seconds of looper time run the posted and delayed work queued by the steps before it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    @Test
    fun pageStartsAConferenceThatTheConferenceScreenTakesAndMainBringsBack() {
        val controller = launchMainActivity("https://team.meetings.example")
        val main = shadowOf(controller.get())
        // Taken from the web view as the page would call it, so the call reaches the same object
        // MainActivity registered.
        val page = shadowOf(controller.get().findViewById<WebView>(R.id.webView))
            .getJavascriptInterface("AndroidStartConference") as AndroidStartConferenceWebViewInterface

        // A JSON request; the expected payload below shows spaceUrl read into serverUrl.
        page.startNativeConferenceV2("""{"room":"room-1","spaceUrl":"https://space.meet.example","pinCode":"1234","language":"ru"}""")
        // Starting a conference stops the conference service.
        assertEquals(ConferenceService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val opened = main.nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, opened.component!!.className)
        // The manifest registers the screen as single task, so a later conference reaches its onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(opened.component!!, 0).launchMode)
        val payload = ReactNativePayload.fromIntent(opened)!!
        assertEquals(ReactNativePayload(room = "room-1", serverUrl = "https://space.meet.example", pinCode = "1234", language = "ru"), payload)

        // The screen opens and reports its start; MainActivity records the open conference and
        // brings the screen back to front when it resumes.
        val screen = Robolectric.buildActivity(ReactNativeActivity::class.java, opened).setup()
        assertEquals(Lifecycle.State.RESUMED, screen.get().lifecycle.currentState)
        // Lets the screen's start report reach the store before the store is checked.
        idle()
        assertEquals(ReactNativeState.Open, WebViewScope.scope.reactNativeStore.state)
        // A pause and resume is what makes MainActivity bring the open screen back.
        controller.pause().resume()
        val back = main.nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, back.component!!.className)
        // Masking the flags makes other flags on the intent irrelevant.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // Another conference asks first whether to replace the running one.
        screen.newIntent(ReactNativeIntent.OpenConference(payload.copy(room = "room-2")).toIntent(app))
        // The second room is not opened directly; the latest dialog must carry the replace
        // message.
        idle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(app.getString(R.string.react_native_dialog_replace_conference_message), alert.findViewById<TextView>(android.R.id.message)!!.text)

        // Once the conference stopped, resuming the main screen stays there.
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.ConferenceStopped)
        // The stop event travels as a broadcast, so the looper has to run before the store
        // changes.
        idle()
        controller.pause().resume()
        // Drains every activity started since then, so a bring-back that followed another start
        // would still be caught.
        val started = generateSequence { main.nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(ReactNativeActivity::class.java.name in started)
    }
}
