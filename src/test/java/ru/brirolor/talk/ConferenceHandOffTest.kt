package ru.brirolor.talk

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brirolor.talk.reactnative.ReactNativeActivity
import ru.brirolor.talk.reactnative.ReactNativePayload
import ru.brirolor.talk.reactnative.ReactNativeViewModel
import ru.brirolor.talk.reactnative.ReactNativeViewModel.Command
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastChannel
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastEvent
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.reactnativestore.ReactNativeState
import ru.brirolor.talk.webview.webviewinterface.AndroidStartConferenceWebViewInterface

/**
 * The web page in MainActivity starts a native conference; the conference screen's view model takes
 * it. React Native's surface needs its JNI libraries, so ReactNativeActivity itself does not come up
 * on the JVM: the view model is made from the started intent as that activity makes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CurrentChromiumWebView::class])
class ConferenceHandOffTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun ReactNativeViewModel.next(): Command = runBlocking { withTimeout(1_000) { commands.first() } }

    @Test
    fun pageStartsAConferenceThatTheConferenceScreenTakesAndMainBringsBack() {
        val controller = launchMainActivity("https://team.meetings.example")
        val main = shadowOf(controller.get())
        val page = shadowOf(controller.get().findViewById<WebView>(R.id.webView))
            .getJavascriptInterface("AndroidStartConference") as AndroidStartConferenceWebViewInterface

        page.startNativeConference("""{"room":"room-1","spaceUrl":"https://space.meet.example","pinCode":"1234"}""")
        assertEquals(ConferenceService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val opened = main.nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, opened.component!!.className)
        // The manifest registers the screen as single task, so a later conference reaches its onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(opened.component!!, 0).launchMode)
        val payload = ReactNativePayload.fromIntent(opened)!!
        assertEquals(ReactNativePayload(room = "room-1", serverUrl = "https://space.meet.example", pinCode = "1234"), payload)
        val vm = ViewModelProvider(ViewModelStore(), ReactNativeViewModel.factory(payload))[ReactNativeViewModel::class.java]

        // The screen reports its start; MainActivity records the open conference and brings the
        // screen back to front when it resumes.
        vm.onCreate()
        assertEquals(Command.SendConferenceStarted, vm.next())
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.ConferenceStarted)
        idle()
        assertEquals(ReactNativeState.Open, WebViewScope.scope.reactNativeStore.state)
        controller.pause().resume()
        val back = main.nextStartedActivity
        assertEquals(ReactNativeActivity::class.java.name, back.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, back.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // Once the conference stopped, resuming the main screen stays there.
        ReactNativeBroadcastChannel.send(app, ReactNativeBroadcastEvent.ConferenceStopped)
        idle()
        controller.pause().resume()
        val started = generateSequence { main.nextStartedActivity }.map { it.component?.className }.toList()
        assertFalse(ReactNativeActivity::class.java.name in started)
    }
}
