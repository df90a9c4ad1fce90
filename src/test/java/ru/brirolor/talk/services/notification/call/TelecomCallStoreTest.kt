/*
 * Drives a fresh TelecomCallStore through events without any service or activity. Every async
 * effect and side effect it emits is recorded in a list. Two collectors are launched on the
 * store's own scope before each test. send posts an event and idles the main looper, so the store
 * and both collectors have run before the state is read.
 */
package ru.brirolor.talk.services.notification.call

import android.os.Looper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType

@RunWith(RobolectricTestRunner::class)
class TelecomCallStoreTest {
    private val call = NotificationMessage("Anna", "m1", "https://talk.test/room-1", "", "room-1", NotificationType.Call)
    private val store = TelecomCallStore()
    /**
     * Async effects are work the store asks others to do, such as timers, notifications and reject
     * requests.
     */
    private val async = mutableListOf<TelecomCallAsyncEffect>()
    /**
     * Side effects are navigation requests for the page: open a URL or open the main page.
     */
    private val side = mutableListOf<TelecomCallSideEffect>()

    @Before
    fun collectEffects() {
        // toList only returns when the flow completes, so the coroutine keeps appending for the
        // life of the scope.
        store.coroutineScope.launch { store.asyncEffect.toList(async) }
        store.coroutineScope.launch { store.sideEffect.toList(side) }
    }

    /**
     * Without the idle, currentState could still hold the state from before the event.
     */
    private fun send(event: TelecomCallEvent): TelecomCallState {
        store.setEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
        return store.currentState
    }

    @Test
    fun answeredCallStartsItsTimerThenOpensItsUrl() {
        assertEquals(TelecomCallState.IncomingCall(call), send(TelecomCallEvent.StartCallIncoming(call)))
        // The call timer is keyed by the call's URL, which the later cancel-by-URL events match
        // against.
        assertEquals(listOf(TelecomCallAsyncEffect.StartCallTimer(call.url)), async)
        assertEquals(TelecomCallState.OutgoingCall(isMicrophoneGranted = true), send(TelecomCallEvent.AnswerIncomingCall(true)))
        assertEquals(listOf(TelecomCallSideEffect.OpenUrl(call.url)), side)
    }

    @Test
    fun timeoutOfTheRingingCallLeavesAMissedCallNotification() {
        send(TelecomCallEvent.StartCallIncoming(call))
        // Cancelling a different URL leaves the ringing call untouched. Only its own URL ends it,
        // and that leaves a missed-call notification.
        assertEquals(TelecomCallState.IncomingCall(call), send(TelecomCallEvent.CancelCallByUrl("https://talk.test/older")))
        assertEquals(TelecomCallState.None, send(TelecomCallEvent.CancelCallByUrl(call.url)))
        assertEquals(TelecomCallAsyncEffect.ShowRegularNotification(call), async.last())
    }

    @Test
    fun declineRejectsTheRoomAndCancelWithoutRoomDoesNot() {
        send(TelecomCallEvent.StartCallIncoming(call))
        assertEquals(TelecomCallState.None, send(TelecomCallEvent.RejectCall("room-1")))
        assertEquals(TelecomCallAsyncEffect.RejectCall("room-1"), async.last())
        send(TelecomCallEvent.StartCallIncoming(call))
        assertEquals(TelecomCallState.None, send(TelecomCallEvent.RejectCall(null)))
        // Three async effects in total: the first StartCallTimer, RejectCall for the room, and the
        // second StartCallTimer. A null room adds none.
        assertEquals(3, async.size)
    }

    @Test
    fun callDuringOutgoingCallFallsBackToItWithItsSharing() {
        send(TelecomCallEvent.StartCallOutgoing(true))
        send(TelecomCallEvent.StartScreenCapture)
        // A call ringing during an outgoing call keeps both flags of that outgoing call: the
        // microphone grant and the started screen capture.
        assertEquals(TelecomCallState.IncomingCallDuringOutgoing(call, true, true), send(TelecomCallEvent.StartCallIncoming(call)))
        assertEquals(TelecomCallState.OutgoingCall(true, true), send(TelecomCallEvent.CancelCall))
        // Only this cancel variant emits a side effect. The plain CancelCall before it emitted
        // nothing.
        assertEquals(TelecomCallState.None, send(TelecomCallEvent.CancelCallGoToMainPage))
        assertEquals(listOf(TelecomCallSideEffect.OpenMainPage), side)
    }
}
