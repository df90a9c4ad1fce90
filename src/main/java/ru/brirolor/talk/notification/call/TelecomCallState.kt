/*
 * Holds which call the telecom layer tracks: an outgoing call with its screen-sharing and
 * microphone flags, an incoming call carrying its push message, both at once, or none.
 */
package ru.brirolor.talk.notification.call

import ru.brirolor.talk.sdk.notification.NotificationMessage

internal sealed class TelecomCallState : UiState {
    data class OutgoingCall(
        val isScreenSharing: Boolean = false,
        val isMicrophoneGranted: Boolean
    ) : TelecomCallState()

    data class IncomingCall(
        val notificationMessage: NotificationMessage
    ) : TelecomCallState()

    data class IncomingCallDuringOutgoing(
        val notificationMessage: NotificationMessage,
        val isOutgoingCallScreenSharing: Boolean,
        val isMicrophoneGranted: Boolean
    ) : TelecomCallState()

    data object None : TelecomCallState()
}
