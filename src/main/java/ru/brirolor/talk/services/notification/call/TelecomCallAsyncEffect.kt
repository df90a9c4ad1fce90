/*
 * Fire-and-forget call effects: start a timer for a call URL, show a regular notification for a
 * message, or reject a call by room name.
 */
package ru.brirolor.talk.services.notification.call

import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage

sealed class TelecomCallAsyncEffect : AsyncSideEffect {
    data class StartCallTimer(
        val url: String
    ) : TelecomCallAsyncEffect()

    data class ShowRegularNotification(
        val notificationMessage: NotificationMessage
    ) : TelecomCallAsyncEffect()

    data class RejectCall(
        val roomName: String
    ) : TelecomCallAsyncEffect()
}
