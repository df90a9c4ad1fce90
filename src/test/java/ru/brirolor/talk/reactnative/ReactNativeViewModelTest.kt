/*
 * Tests the commands ReactNativeViewModel emits for each request the conference screen gets. The
 * view model takes the current payload and the talk repository from WebViewScope, so CoreScope,
 * WebViewScope and ReactNativeScope are created first, in that order. Each step calls a handler,
 * then issued() drains every command emitted so far. Switching conferences takes two phases: the
 * confirm sends a hang-up, and the next onReadyToClose issues the rest.
 */
package ru.brirolor.talk.reactnative

import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.reactnative.ReactNativeViewModel.Command
import ru.brirolor.talk.webview.WebViewScope

@RunWith(RobolectricTestRunner::class)
class ReactNativeViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The conference on screen, which later requests compare against.
     */
    private val current = ReactNativePayload(room = "room-one", serverUrl = "https://space.meet.example")

    /**
     * Scopes are created on each call, in dependency order, before the repository is read from
     * WebViewScope.
     */
    private fun viewModel(): ReactNativeViewModel {
        CoreScope.createScope(app)
        WebViewScope.createScope(app)
        ReactNativeScope.createScope(app)
        return ReactNativeViewModel(current, WebViewScope.scope.talkRepository)
    }

    /**
     * Idles the main looper so posted work emits. It then collects commands one at a time, waiting
     * up to 100 ms for each; the first timeout ends the list, so an empty list means nothing came
     * within 100 ms.
     */
    private fun ReactNativeViewModel.issued(): List<Command> {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking {
            buildList {
                while (true) add(withTimeoutOrNull(100) { commands.first() } ?: break)
            }
        }
    }

    @Test
    fun eachLaunchRequestIssuesTheCommandsOfItsCase() {
        val vm = viewModel()
        vm.onCreate()
        // onCreate only announces that the conference started.
        assertEquals(listOf(Command.SendConferenceStarted), vm.issued())

        // The conference already on screen: back to the main screen, no switch.
        val same = current.copy(pinCode = "1234")
        vm.onReactNativeIntent(ReactNativeIntent.OpenConference(same))
        assertEquals(listOf(Command.OpenMainInWebView(same)), vm.issued())

        // Another conference: ask first, then hang up and reopen with it once the old one closed.
        val other = current.copy(room = "room-two")
        vm.onReactNativeIntent(ReactNativeIntent.OpenConference(other))
        assertEquals(listOf(Command.ShowSwitchAlertWithReload(other)), vm.issued())
        vm.onSwitchWithReloadConfirmed(other)
        assertEquals(listOf(Command.SendHangUpIfNeeded), vm.issued())
        // A null close reason after a reload switch recreates the screen with the pending payload.
        vm.onReadyToClose(null)
        assertEquals(listOf(Command.SendConferenceStoppedIfNeeded, Command.RecreateWithPayload(other)), vm.issued())

        // Picture in picture for the current conference does nothing; a stream opens in the browser.
        vm.onReactNativeIntent(ReactNativeIntent.EnterPip(Uri.parse("https://space.meet.example/room-one")))
        assertEquals(emptyList<Command>(), vm.issued())
        val stream = Uri.parse("https://space.meet.example/app/stream/auditoriums/42")
        vm.onReactNativeIntent(ReactNativeIntent.EnterPip(stream))
        assertEquals(listOf(Command.OpenInBrowser(stream)), vm.issued())

        // Without picture in picture (no such feature here), another conference's link asks to
        // switch, and after the hang-up the link opens in the web view and the screen finishes.
        val link = Uri.parse("https://space.meet.example/room-three")
        vm.onReactNativeIntent(ReactNativeIntent.EnterPip(link))
        assertEquals(listOf(Command.ShowSwitchAlertWithRedirect(link)), vm.issued())
        vm.onSwitchWithRedirectConfirmed(link)
        // A redirect switch ends with the link in the web view and the screen finished, not
        // recreated.
        vm.onReadyToClose(null)
        assertEquals(
            listOf(Command.SendHangUpIfNeeded, Command.SendConferenceStoppedIfNeeded, Command.OpenUrlInWebView(link), Command.Finish),
            vm.issued(),
        )
    }

    @Test
    fun closingOnTheAwakeSentinelOpensTheMainActivity() {
        val vm = viewModel()
        // This sentinel makes closing open the main activity and finish instead of recreating.
        vm.onReadyToClose("AWAKE_MAIN_ACTIVITY")
        assertEquals(listOf(Command.SendConferenceStoppedIfNeeded, Command.OpenAwakeMainActivity, Command.Finish), vm.issued())
    }

    @Test
    fun intentsRoundTripThroughTheirActions() {
        // The language field survives the round trip through the intent's action and extras.
        val intent = ReactNativeIntent.OpenConference(current.copy(language = "ru")).toIntent(app)
        assertEquals(ReactNativeIntent.OpenConference(current.copy(language = "ru")), ReactNativeIntent.fromIntent(intent))
        // An OPEN_CONFERENCE intent without a server url yields nothing.
        intent.removeExtra(ReactNativePayload.ARG_SERVER_URL)
        assertEquals(null, ReactNativeIntent.fromIntent(intent))
    }
}
