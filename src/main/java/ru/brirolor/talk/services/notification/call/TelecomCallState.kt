/*
 * Four-state model of the call notification: idle, an incoming call, an incoming call arriving
 * during an outgoing one, and an outgoing call. Screen sharing and microphone permission are
 * tracked only in the states that contain an outgoing call.
 */
package ru.brirolor.talk.services.notification.call

import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage

sealed class TelecomCallState : UiState {
    data object None : TelecomCallState()
    data class IncomingCall(val notificationMessage: NotificationMessage) : TelecomCallState()
    data class IncomingCallDuringOutgoing(
        val notificationMessage: NotificationMessage,
        val isOutgoingCallScreenSharing: Boolean,
        val isMicrophoneGranted: Boolean
    ) : TelecomCallState()
    data class OutgoingCall(val isScreenSharing: Boolean = false, val isMicrophoneGranted: Boolean) : TelecomCallState()
}
