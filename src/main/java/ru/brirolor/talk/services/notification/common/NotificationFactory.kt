/*
 * Turns the string map of a remote push into a NotificationMessage, or null when the message id or
 * url is missing. fromRemoteMessage reads fields by the NotificationKeys names and parses the
 * type. It then passes the type through getTypeByThreshold, which uses the injected
 * DateTimeProvider clock to show stale call pushes as plain notifications. Nothing is kept between
 * calls.
 */
package ru.brirolor.talk.services.notification.common

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import ru.brirolor.talk.core.utils.DateTimeProvider
import ru.brirolor.talk.services.notification.data.NotificationKeys.Body
import ru.brirolor.talk.services.notification.data.NotificationKeys.PushMessageId
import ru.brirolor.talk.services.notification.data.NotificationKeys.RoomName
import ru.brirolor.talk.services.notification.data.NotificationKeys.SentAt
import ru.brirolor.talk.services.notification.data.NotificationKeys.Title
import ru.brirolor.talk.services.notification.data.NotificationKeys.Type
import ru.brirolor.talk.services.notification.data.NotificationKeys.Url
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationMessage
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType

import timber.log.Timber

// Seconds after sending during which a call push is still shown as a call
private const val StartCallThreshold = 60

class NotificationFactory(private val dateTimeProvider: DateTimeProvider) {

    /**
     * Only Call can change. A missing or unparseable sentAt becomes Long.MIN_VALUE, which always
     * counts as stale, so that call is shown as Normal. Example in epoch seconds: sent 1000 and
     * received 1061 gives 1060 < 1061, so Normal; received 1060 keeps Call.
     */
    private fun getTypeByThreshold(type: NotificationType, time: String?): NotificationType {
        return when (type) {
            NotificationType.Call -> {
                val receiveTimeSeconds = dateTimeProvider.currentDateTime.toEpochSecond()
                val sentTimeSeconds = try {
                    time?.let {
                        OffsetDateTime
                            .parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                            .toEpochSecond()
                    } ?: Long.MIN_VALUE
                } catch (e: DateTimeParseException) {
                    Long.MIN_VALUE
                }
                if (sentTimeSeconds + StartCallThreshold < receiveTimeSeconds) {
                    NotificationType.Normal
                } else type
            }
            NotificationType.Normal -> NotificationType.Normal
            NotificationType.CancelCall -> NotificationType.CancelCall
        }
    }

    fun fromRemoteMessage(data: Map<String, String>): NotificationMessage? {
        // The message id and the url are both required; if either is missing, an error is logged
        // and the whole push is dropped.
        val pushApiMessageId = data[PushMessageId] ?: run {
            Timber.e("push without pushapi.messageId")
            return null
        }
        val url = data[Url] ?: run {
            Timber.e("push without url")
            return null
        }
        val typeString = data[Type]
        val type = try {
            // Only the first letter is upper-cased, so "call" and "cancelCall" map to Call and
            // CancelCall. An absent type means Normal, and an unknown name such as "CALL" makes
            // valueOf throw, which also falls back to Normal.
            typeString?.replaceFirstChar { if (it.isLowerCase()) it.uppercaseChar() else it }
                .let { if (it != null) NotificationType.valueOf(it) else NotificationType.Normal }
        } catch (e: IllegalArgumentException) {
            NotificationType.Normal
        }
        // A missing title or body becomes an empty string, whereas roomName stays null.
        val rawTitle = data[Title] ?: ""
        val rawBody = data[Body] ?: ""
        val updatedType = getTypeByThreshold(type, time = data[SentAt])

        return NotificationMessage(
            rawTitle,
            pushApiMessageId,
            url,
            rawBody,
            roomName = data[RoomName],
            type = updatedType
        )
    }
}
