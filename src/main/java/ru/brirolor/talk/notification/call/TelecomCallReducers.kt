package ru.brirolor.talk.notification.call

import a8.Reduction
import a8.Reductions

/**
 * A second incoming call is ignored while one is already ringing. The call timer starts only when
 * a new incoming state is entered.
 */
internal fun callStoreStartCallIncomingReduce(state: TelecomCallState, event: TelecomCallEvent.StartCallIncoming): Reduction {
    return when (state) {
        is TelecomCallState.None -> Reductions.of(
            state = TelecomCallState.IncomingCall(event.notificationMessage),
            effect = TelecomCallAsyncEffect.StartCallTimer(event.notificationMessage.url)
        )

        is TelecomCallState.IncomingCall,
        is TelecomCallState.IncomingCallDuringOutgoing -> Reductions.of(state)

        is TelecomCallState.OutgoingCall -> Reductions.of(
            state = TelecomCallState.IncomingCallDuringOutgoing(
                notificationMessage = event.notificationMessage,
                isOutgoingCallScreenSharing = state.isScreenSharing,
                isMicrophoneGranted = state.isMicrophoneGranted
            ),
            effect = TelecomCallAsyncEffect.StartCallTimer(event.notificationMessage.url)
        )
    }
}

/**
 * Starting an outgoing call replaces a ringing IncomingCall without rejecting it or emitting any
 * effect. An existing call only gets its microphone flag updated.
 */
internal fun callStoreStartCallOutgoingReduce(state: TelecomCallState, event: TelecomCallEvent.StartCallOutgoing): Reduction {
    return when (state) {
        is TelecomCallState.None,
        is TelecomCallState.IncomingCall -> Reductions.of(
            state = TelecomCallState.OutgoingCall(
                isMicrophoneGranted = event.isMicrophoneGranted
            )
        )

        is TelecomCallState.OutgoingCall -> Reductions.of(
            state.copy(isMicrophoneGranted = event.isMicrophoneGranted)
        )

        is TelecomCallState.IncomingCallDuringOutgoing -> Reductions.of(
            state.copy(isMicrophoneGranted = event.isMicrophoneGranted)
        )
    }
}

/**
 * Answering always starts a fresh OutgoingCall with isScreenSharing at its default, so a share
 * running under IncomingCallDuringOutgoing is not carried over. The incoming url is opened.
 */
internal fun callStoreAnswerIncomingCallReduce(state: TelecomCallState, event: TelecomCallEvent.AnswerIncomingCall): Reduction {
    return when (state) {
        is TelecomCallState.IncomingCall -> Reductions.of(
            state = TelecomCallState.OutgoingCall(
                isMicrophoneGranted = event.isMicrophoneGranted
            ),
            effect = TelecomCallSideEffect.OpenUrl(state.notificationMessage.url)
        )

        is TelecomCallState.IncomingCallDuringOutgoing -> Reductions.of(
            state = TelecomCallState.OutgoingCall(
                isMicrophoneGranted = event.isMicrophoneGranted
            ),
            effect = TelecomCallSideEffect.OpenUrl(state.notificationMessage.url)
        )

        is TelecomCallState.None -> Reductions.of(state)

        is TelecomCallState.OutgoingCall -> Reductions.of(
            state.copy(isMicrophoneGranted = event.isMicrophoneGranted)
        )
    }
}

/**
 * Same as callStoreCancelCallReduce except that ending an outgoing call also emits OpenMainPage.
 */
internal fun callStoreCancelCallGoToMainPageReduce(state: TelecomCallState): Reduction {
    return when (state) {
        TelecomCallState.None -> Reductions.of(state)
        is TelecomCallState.IncomingCall -> Reductions.of(
            state = TelecomCallState.None
        )
        is TelecomCallState.IncomingCallDuringOutgoing -> Reductions.of(
            state = TelecomCallState.OutgoingCall(
                isScreenSharing = state.isOutgoingCallScreenSharing,
                isMicrophoneGranted = state.isMicrophoneGranted
            )
        )

        is TelecomCallState.OutgoingCall -> openMainPage()
    }
}

/**
 * An incoming call received during an outgoing call falls back to that outgoing call, not to None.
 */
internal fun callStoreCancelCallReduce(state: TelecomCallState): Reduction {
    return when (state) {
        TelecomCallState.None -> Reductions.of(state)
        is TelecomCallState.IncomingCall -> Reductions.of(
            state = TelecomCallState.None
        )
        is TelecomCallState.IncomingCallDuringOutgoing -> Reductions.of(
            state = TelecomCallState.OutgoingCall(
                isScreenSharing = state.isOutgoingCallScreenSharing,
                isMicrophoneGranted = state.isMicrophoneGranted
            )
        )

        is TelecomCallState.OutgoingCall -> Reductions.of(
            state = TelecomCallState.None
        )
    }
}

internal fun callStoreCancelCallByUrlReduce(state: TelecomCallState, event: TelecomCallEvent.CancelCallByUrl): Reduction {
    return when (state) {
        is TelecomCallState.None,
        is TelecomCallState.OutgoingCall -> Reductions.of(
            state = state
        )

        is TelecomCallState.IncomingCall -> if (event.url == state.notificationMessage.url) {
            Reductions.of(
                state = TelecomCallState.None,
                effect = TelecomCallAsyncEffect.ShowRegularNotification(state.notificationMessage)
            )
        } else {
            Reductions.of(
                state = state
            )
        }

        is TelecomCallState.IncomingCallDuringOutgoing -> if (event.url == state.notificationMessage.url) {
            Reductions.of(
                state = TelecomCallState.OutgoingCall(
                    isScreenSharing = state.isOutgoingCallScreenSharing,
                    isMicrophoneGranted = state.isMicrophoneGranted
                ),
                effect = TelecomCallAsyncEffect.ShowRegularNotification(state.notificationMessage)
            )
        } else {
            Reductions.of(
                state = state
            )
        }
    }
}

/**
 * With a null roomName this behaves exactly like CancelCall, so no RejectCall effect is sent even
 * while an incoming call is showing.
 */
internal fun callStoreDeclineCallReduce(state: TelecomCallState, event: TelecomCallEvent.RejectCall): Reduction {
    return if (event.roomName == null) {
        // Без roomName отклонять нечего, звонок просто сбрасывается
        callStoreCancelCallReduce(state)
    } else {
        when (state) {
            is TelecomCallState.IncomingCall -> Reductions.of(
                state = TelecomCallState.None,
                effect = TelecomCallAsyncEffect.RejectCall(event.roomName)
            )

            is TelecomCallState.IncomingCallDuringOutgoing -> Reductions.of(
                state = TelecomCallState.OutgoingCall(
                    isScreenSharing = state.isOutgoingCallScreenSharing,
                    isMicrophoneGranted = state.isMicrophoneGranted
                ),
                effect = TelecomCallAsyncEffect.RejectCall(event.roomName)
            )

            is TelecomCallState.None,
            is TelecomCallState.OutgoingCall -> Reductions.of(
                state = state
            )
        }
    }
}

/**
 * Sharing only applies to an outgoing call, including one paused under an incoming call. Otherwise
 * the state is returned unchanged.
 */
internal fun callStoreStartSharingReduce(state: TelecomCallState): Reduction {
    val newState = when (state) {
        is TelecomCallState.OutgoingCall -> state.copy(isScreenSharing = true)
        is TelecomCallState.IncomingCallDuringOutgoing -> state.copy(isOutgoingCallScreenSharing = true)
        is TelecomCallState.IncomingCall,
        is TelecomCallState.None -> state
    }
    return Reductions.of(
        state = newState
    )
}

/**
 * This mirrors callStoreStartSharingReduce, and stopping when not sharing is harmless.
 */
internal fun callStoreStopSharingReduce(state: TelecomCallState): Reduction {
    val newState = when (state) {
        is TelecomCallState.OutgoingCall -> state.copy(isScreenSharing = false)
        is TelecomCallState.IncomingCallDuringOutgoing -> state.copy(isOutgoingCallScreenSharing = false)
        is TelecomCallState.IncomingCall,
        is TelecomCallState.None -> state
    }
    return Reductions.of(
        state = newState
    )
}

/**
 * This is used when an outgoing call is cancelled by CancelCallGoToMainPage.
 */
private fun openMainPage(): Reduction {
    return Reductions.of(
        state = TelecomCallState.None,
        effect = TelecomCallSideEffect.OpenMainPage
    )
}
