/*
 * Pure transition functions for the call notification store: each takes the current
 * TelecomCallState and an event and returns the next state paired with at most one effect. That
 * effect is either a TelecomCallAsyncEffect for background work or a TelecomCallSideEffect for the
 * UI. TelecomCallStore picks the function by event type and routes the effect.
 * IncomingCallDuringOutgoing keeps the outgoing call's sharing and microphone flags, so ending
 * only the incoming part can restore OutgoingCall with them.
 */
package ru.brirolor.talk.services.notification.call

fun callStoreStartCallIncomingReduce(
    state: TelecomCallState,
    event: TelecomCallEvent.StartCallIncoming
): Pair<UiState, SideEffect?> =
    when (state) {
        // From idle or during an outgoing call, the incoming call is recorded and a call timer is
        // started for its url. The outgoing call's flags are carried into
        // IncomingCallDuringOutgoing. A second incoming call while one is pending is ignored and
        // the first stays.
        TelecomCallState.None ->
            TelecomCallState.IncomingCall(notificationMessage = event.notificationMessage) to
                TelecomCallAsyncEffect.StartCallTimer(event.notificationMessage.url)
        is TelecomCallState.OutgoingCall ->
            TelecomCallState.IncomingCallDuringOutgoing(
                notificationMessage = event.notificationMessage,
                isOutgoingCallScreenSharing = state.isScreenSharing,
                isMicrophoneGranted = state.isMicrophoneGranted
            ) to
                TelecomCallAsyncEffect.StartCallTimer(event.notificationMessage.url)
        is TelecomCallState.IncomingCall,
        is TelecomCallState.IncomingCallDuringOutgoing -> state to null
    }

fun callStoreStartCallOutgoingReduce(
    state: TelecomCallState,
    event: TelecomCallEvent.StartCallOutgoing
): Pair<UiState, SideEffect?> =
    when (state) {
        // Starting an outgoing call over a pending incoming call drops that call with no effect.
        // States that already hold an outgoing call only refresh the microphone flag.
        TelecomCallState.None,
        is TelecomCallState.IncomingCall -> TelecomCallState.OutgoingCall(isScreenSharing = false, isMicrophoneGranted = event.isMicrophoneGranted)
        is TelecomCallState.IncomingCallDuringOutgoing -> state.copy(isMicrophoneGranted = event.isMicrophoneGranted)
        is TelecomCallState.OutgoingCall -> state.copy(isMicrophoneGranted = event.isMicrophoneGranted)
    } to null

/**
 * Answering turns either incoming state into an OutgoingCall and asks the UI to open the incoming
 * call's url. The new OutgoingCall takes the default sharing flag false, so an earlier outgoing
 * call's sharing flag is not carried over.
 */
fun callStoreAnswerIncomingCallReduce(
    state: TelecomCallState,
    event: TelecomCallEvent.AnswerIncomingCall
): Pair<UiState, SideEffect?> =
    when (state) {
        is TelecomCallState.IncomingCall ->
            TelecomCallState.OutgoingCall(isMicrophoneGranted = event.isMicrophoneGranted) to
                TelecomCallSideEffect.OpenUrl(state.notificationMessage.url)
        is TelecomCallState.IncomingCallDuringOutgoing ->
            TelecomCallState.OutgoingCall(isMicrophoneGranted = event.isMicrophoneGranted) to
                TelecomCallSideEffect.OpenUrl(state.notificationMessage.url)
        // Nothing to answer while idle, and an existing outgoing call only takes the new
        // microphone flag.
        TelecomCallState.None -> state to null
        is TelecomCallState.OutgoingCall -> state.copy(isMicrophoneGranted = event.isMicrophoneGranted) to null
    }

/**
 * Sharing is stored only in states that contain an outgoing call, and the other states return
 * unchanged.
 */
fun callStoreStartSharingReduce(state: TelecomCallState): Pair<UiState, SideEffect?> =
    when (state) {
        is TelecomCallState.OutgoingCall -> state.copy(isScreenSharing = true)
        is TelecomCallState.IncomingCallDuringOutgoing -> state.copy(isOutgoingCallScreenSharing = true)
        TelecomCallState.None,
        is TelecomCallState.IncomingCall -> state
    } to null

fun callStoreStopSharingReduce(state: TelecomCallState): Pair<UiState, SideEffect?> =
    when (state) {
        is TelecomCallState.OutgoingCall -> state.copy(isScreenSharing = false)
        is TelecomCallState.IncomingCallDuringOutgoing -> state.copy(isOutgoingCallScreenSharing = false)
        TelecomCallState.None,
        is TelecomCallState.IncomingCall -> state
    } to null

/**
 * Only a cancel whose url equals the pending incoming call's url has effect. On a match the call
 * gives way to a regular notification for the same message, and IncomingCallDuringOutgoing falls
 * back to its preserved OutgoingCall. Any other url leaves the state as is.
 */
fun callStoreCancelCallByUrlReduce(
    state: TelecomCallState,
    event: TelecomCallEvent.CancelCallByUrl
): Pair<UiState, SideEffect?> =
    when (state) {
        is TelecomCallState.IncomingCall ->
            if (event.url == state.notificationMessage.url) {
                TelecomCallState.None to
                    TelecomCallAsyncEffect.ShowRegularNotification(state.notificationMessage)
            } else {
                state to null
            }
        is TelecomCallState.IncomingCallDuringOutgoing ->
            if (event.url == state.notificationMessage.url) {
                TelecomCallState.OutgoingCall(isScreenSharing = state.isOutgoingCallScreenSharing, isMicrophoneGranted = state.isMicrophoneGranted) to
                    TelecomCallAsyncEffect.ShowRegularNotification(state.notificationMessage)
            } else {
                state to null
            }

        TelecomCallState.None,
        is TelecomCallState.OutgoingCall -> state to null
    }

/**
 * Cancels with no effect. Over an outgoing call only the incoming part ends, while a lone call
 * returns to None.
 */
fun callStoreCancelCallReduce(state: TelecomCallState): Pair<UiState, SideEffect?> =
    when (state) {
        TelecomCallState.None -> state
        is TelecomCallState.IncomingCall -> TelecomCallState.None
        is TelecomCallState.IncomingCallDuringOutgoing ->
            TelecomCallState.OutgoingCall(
                isScreenSharing = state.isOutgoingCallScreenSharing,
                isMicrophoneGranted = state.isMicrophoneGranted
            )

        is TelecomCallState.OutgoingCall -> TelecomCallState.None
    } to null

/**
 * Same transitions as callStoreCancelCallReduce, except that ending an OutgoingCall also opens the
 * main page.
 */
fun callStoreCancelCallGoToMainPageReduce(state: TelecomCallState): Pair<UiState, SideEffect?> =
    when (state) {
        TelecomCallState.None -> state to null
        is TelecomCallState.IncomingCall -> TelecomCallState.None to null
        is TelecomCallState.IncomingCallDuringOutgoing ->
            TelecomCallState.OutgoingCall(
                isScreenSharing = state.isOutgoingCallScreenSharing,
                isMicrophoneGranted = state.isMicrophoneGranted
            ) to null

        is TelecomCallState.OutgoingCall -> openMainPage()
    }

/**
 * A RejectCall without a room name is handled as a plain cancel. With one, the incoming call is
 * dropped and an async RejectCall effect carries the room name.
 */
fun callStoreDeclineCallReduce(
    state: TelecomCallState,
    event: TelecomCallEvent.RejectCall
): Pair<UiState, SideEffect?> =
    if (event.roomName == null) {
        callStoreCancelCallReduce(state)
    } else {
        when (state) {
            // There is no incoming call to reject, so the event is ignored.
            TelecomCallState.None,
            is TelecomCallState.OutgoingCall -> state to null
            is TelecomCallState.IncomingCall ->
                TelecomCallState.None to
                    TelecomCallAsyncEffect.RejectCall(event.roomName)
            is TelecomCallState.IncomingCallDuringOutgoing ->
                TelecomCallState.OutgoingCall(
                    isScreenSharing = state.isOutgoingCallScreenSharing,
                    isMicrophoneGranted = state.isMicrophoneGranted
                ) to
                    TelecomCallAsyncEffect.RejectCall(event.roomName)
        }
    }

private fun openMainPage(): Pair<UiState, SideEffect?> =
    TelecomCallState.None to TelecomCallSideEffect.OpenMainPage
