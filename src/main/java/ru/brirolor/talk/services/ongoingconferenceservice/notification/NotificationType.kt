/*
 * Three push kinds; renaming an entry changes which push types match it.
 */
package ru.brirolor.talk.services.ongoingconferenceservice.notification

/**
 * Kind of a push message; NotificationFactory maps the push "type" value onto these names.
 */
enum class NotificationType {
    Normal,
    Call,
    CancelCall
}
