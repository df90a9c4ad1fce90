/*
 * Defines the events the call store accepts, each carrying only the data its handling needs.
 */
package ru.brirolor.talk.services.notification.call

import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage

sealed interface TelecomCallEvent : UiEvent {
    data class StartCallIncoming(val notificationMessage: NotificationMessage) : TelecomCallEvent

    data class StartCallOutgoing(val isMicrophoneGranted: Boolean) : TelecomCallEvent

    data class AnswerIncomingCall(val isMicrophoneGranted: Boolean) : TelecomCallEvent

    /**
     * Sent by the async handler's call timer once the timeout elapses; the url identifies the call
     * to drop.
     */
    data class CancelCallByUrl(val url: String) : TelecomCallEvent

    data object CancelCallGoToMainPage : TelecomCallEvent

    data object CancelCall : TelecomCallEvent

    object StartScreenCapture : TelecomCallEvent

    object StopScreenCapture : TelecomCallEvent

    data class RejectCall(
        val roomName: String?,
    ) : TelecomCallEvent
}
