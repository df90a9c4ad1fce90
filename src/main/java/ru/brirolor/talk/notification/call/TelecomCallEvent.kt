package ru.brirolor.talk.notification.call

import ru.brirolor.talk.sdk.notification.NotificationMessage

sealed interface TelecomCallEvent : UiEvent {
    data class StartCallIncoming(val notificationMessage: NotificationMessage) : TelecomCallEvent
    data class StartCallOutgoing(val isMicrophoneGranted: Boolean) : TelecomCallEvent
    data class AnswerIncomingCall(val isMicrophoneGranted: Boolean) : TelecomCallEvent
    /**
     * A null roomName means there is nothing to reject, and the event is handled as a plain
     * cancel.
     */
    data class RejectCall(val roomName: String?) : TelecomCallEvent
    data object CancelCall : TelecomCallEvent
    /**
     * This only acts if the url equals the url of the current incoming notification.
     */
    data class CancelCallByUrl(val url: String) : TelecomCallEvent
    data object CancelCallGoToMainPage : TelecomCallEvent
    object StartScreenCapture : TelecomCallEvent
    object StopScreenCapture : TelecomCallEvent
}
