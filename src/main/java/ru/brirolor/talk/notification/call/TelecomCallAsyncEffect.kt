/*
 * Lists the three async effects TelecomCallStore emits on asyncEffect, for TelecomCallAsyncHandler
 * to carry out outside the store.
 */
package ru.brirolor.talk.notification.call

import ru.brirolor.talk.sdk.notification.NotificationMessage

sealed class TelecomCallAsyncEffect : AsyncSideEffect {
    data class ShowRegularNotification(val notificationMessage: NotificationMessage) : TelecomCallAsyncEffect()
    data class StartCallTimer(val url: String) : TelecomCallAsyncEffect()
    data class RejectCall(val roomName: String) : TelecomCallAsyncEffect()
}
