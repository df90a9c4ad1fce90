/*
 * Pairs each push messaging gateway with its short code string.
 */
package ru.brirolor.talk.services.notification

enum class NotifyServiceGateway(val value: String) {
    HuaweiMessagingService("HMS"),
    FirebaseMessagingService("FCM")
}
