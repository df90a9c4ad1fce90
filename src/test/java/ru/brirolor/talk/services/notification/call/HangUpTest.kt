/*
 * Checks that hanging up from the ongoing-call notification ends the call and sends the web view
 * back to the main page. The page's JavaScript interface turns that notification on and the
 * conference service is created to post it. The service's own hang-up action is then fed straight
 * into onStartCommand.
 */
package ru.brirolor.talk.services.notification.call

import android.os.Looper
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.brirolor.talk.CurrentChromiumWebView
import ru.brirolor.talk.R
import ru.brirolor.talk.launchMainActivity
import ru.brirolor.talk.notificationAction
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.webview.webviewinterface.AndroidNotificationWebViewInterface

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CurrentChromiumWebView::class])
class HangUpTest {
    /**
     * Runs only tasks already due and does not advance the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun hangUpOnTheOngoingCallNotificationEndsTheCallAndLoadsTheMainPage() {
        val main = "https://team.meet.example"
        val call = "$main/abcdefghijkl"
        val view = launchMainActivity(main).get().findViewById<WebView>(R.id.webView)
        val page = shadowOf(view).getJavascriptInterface("AndroidNotification") as AndroidNotificationWebViewInterface
        // Does what the page does through its "AndroidNotification" interface, which puts the call
        // into a state the service has a hang-up action for.
        page.enableOngoingCallNotification()
        idle()
        val service = Robolectric.buildService(ConferenceService::class.java).create().get()
        idle()
        // The action addressed to the service itself, which is the hang-up.
        val hangUp = notificationAction(service, ConferenceService::class.java)

        // The call URL is loaded first, so the final URL check proves that the hang-up navigated
        // and that the view did not simply stay on the main page.
        view.loadUrl(call)
        service.onStartCommand(hangUp, 0, 1)
        idle()
        assertEquals(TelecomCallState.None, ServicesScope.scope.telecomCallStore.currentState)
        assertEquals(main, shadowOf(view).lastLoadedUrl)
    }
}
