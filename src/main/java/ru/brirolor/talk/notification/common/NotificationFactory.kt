/*
 * Builds a NotificationMessage from a push data map and returns null when the message id or url is
 * missing. The type string is capitalized and matched to NotificationType, with Normal as the
 * fallback. A Call is then downgraded to Normal when its sentAt is missing, unparseable or more
 * than 60 seconds older than the provider's current time.
 */
package ru.brirolor.talk.notification.common

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import ru.brirolor.talk.sdk.notification.NotificationMessage
import ru.brirolor.talk.sdk.notification.NotificationType
import ru.brirolor.talk.util.DateTimeProvider

import timber.log.Timber

class NotificationFactory(private val dateTimeProvider: DateTimeProvider) {
    private fun getTypeByThreshold(type: NotificationType, sentAt: String?): NotificationType {
        when (type) {
            NotificationType.Call -> {
                val now = dateTimeProvider.getCurrentDateTime().toEpochSecond()
                val sentAtEpoch = sentAt?.let {
                    try {
                        OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toEpochSecond()
                    } catch (e: DateTimeParseException) {
                        Long.MIN_VALUE
                    }
                } ?: Long.MIN_VALUE

                // Example: with now at 1000, sentAt 930 gives 990 < 1000, so Normal; sentAt 940
                // gives exactly 1000, so Call stays. Long.MIN_VALUE plus 60 cannot overflow and
                // falls below any current time.
                if (sentAtEpoch + 60 < now) {
                    return NotificationType.Normal
                } else {
                    return type
                }
            }
            NotificationType.Normal -> {}
            NotificationType.CancelCall -> {}
        }
        return type
    }

    fun fromRemoteMessage(data: Map<String, String?>): NotificationMessage? {
        val pushId = data["pushapi.messageId"]
        if (pushId == null) {
            Timber.e(NullPointerException("Push with null pushapi.messageId!"))
            return null
        }
        val url = data["url"]
        if (url == null) {
            Timber.e(NullPointerException("Push with null url!"))
            return null
        }
        val notificationType = try {
            // Only the first letter is uppercased, so "call" and "cancelCall" match Call and
            // CancelCall; a missing type becomes Normal.
            data["type"]?.replaceFirstChar { if (it.isLowerCase()) it.uppercaseChar() else it }
                ?.let { NotificationType.valueOf(it) }
                ?: NotificationType.Normal
        } catch (e: IllegalArgumentException) {
            // NotificationType.valueOf замечает, что в списке сущонстей обнаружен invalid case в enum
            NotificationType.Normal
        }
        // A missing title or body becomes empty text instead of rejecting the push.
        val title = data["title"] ?: ""
        val body = data["body"] ?: ""
        val resultNotificationType = getTypeByThreshold(notificationType, data["sentAt"])
        return NotificationMessage(
            title = title,
            messageId = pushId,
            url = url,
            body = body,
            clusterId = data["roomName"],
            type = resultNotificationType
        )
    }
}
