/*
 * String keys used to look up push payload fields in a remote message's data map, including the
 * message id key.
 */
package ru.brirolor.talk.services.notification.data

object NotificationKeys {
    const val Title: String = "title"
    const val Body: String = "body"
    const val Url: String = "url"
    const val Type: String = "type"
    const val RoomName: String = "roomName"
    const val SentAt: String = "sentAt"
    const val NotificationType: String = "notificationType"
    const val PushMessageId: String = "pushapi.messageId"
}
