/*
 * Turns notifiable events into notification records and decides the summary notification. Invite
 * and simple events map one-to-one to SingleNotification. Message events are filtered, grouped by
 * room and summarized per room, and the notification already posted for that user and room is
 * handed to the room message creator. The summary step takes the resulting lists and either
 * removes the summary or wraps the built one in an update.
 */
package unnamed

import android.app.Notification
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

class NotificationMapper(
    val notificationFactory: NotificationCreator,
    val summarizer: RoomMessageCreator,
    val grouper: SummaryMessageCreator,
    val notificationLookup: ActiveNotificationsProvider,
    val pluralFormatter: StringProvider,
) : NotificationDataFactory {
    override fun createSummaryNotification(
        matrixUser: MatrixUser,
        roomNotifications: List<RoomNotification>,
        invitationNotifications: List<SingleNotification>,
        simpleNotifications: List<SingleNotification>,
        fallbackNotifications: List<SingleNotification>,
    ): SummaryNotification {
        // Fallback notifications are not counted here, so when only fallbacks remain the summary
        // is removed.
        if (roomNotifications.isEmpty() && invitationNotifications.isEmpty() && simpleNotifications.isEmpty()) {
            return SummaryNotification.Removed
        }

        val wrapper = grouper.createSummary(
            matrixUser,
            roomNotifications,
            invitationNotifications,
            simpleNotifications,
            fallbackNotifications
        )
        return SummaryNotification.Update(wrapper)
    }

    override fun toInviteNotifications(invites: List<InviteNotifiableEvent>): List<SingleNotification> {
        // A missing description becomes empty text, and invites are always marked not noisy.
        return invites.map { invite ->
            SingleNotification(
                notificationFactory.createInviteNotification(invite),
                invite.eventId,
                invite.description.orEmpty(),
                false,
                invite.timestamp
            )
        }
    }

    override suspend fun toRoomNotifications(
        messages: List<MessageEvent>,
        matrixUser: MatrixUser,
        imageLoader: oe9,
    ): List<RoomNotification> {
        // Ignored events are dropped before grouping, so a room with only ignored events yields no
        // RoomNotification; groupBy keeps rooms in first-appearance order and events in input
        // order, and it never makes an empty group.
        return messages
            .filterNot { it.isIgnored() }
            .groupBy { it.roomId }
            .map { (roomId, events) ->
                val roomName = events.lastOrNull()?.roomName ?: roomId.value
                // Direct status follows only the group's last event; == true turns the safe call's
                // nullable result into false.
                val roomIsDirect = events.lastOrNull()?.roomIsDirect == true
                // Only the first active notification listed for this user and room is reused, or
                // null if none is listed.
                val existingNotification =
                    findNotification(matrixUser.userId, roomId.value)

                // Count is the group size, the timestamp is the newest one (timestamps 5, 9, 7
                // give 9), and the room is noisy if any of its events is.
                RoomNotification(
                    summarizer.createRoomMessage(
                        matrixUser,
                        events,
                        roomId,
                        imageLoader,
                        existingNotification
                    ),
                    roomId,
                    buildSummary(
                        events = events,
                        roomName = roomName,
                        roomIsDirect = roomIsDirect
                    ),
                    events.size,
                    events.maxOf { item -> item.timestamp },
                    events.any { item -> item.noisy }
                )
            }
    }

    override fun toSimpleNotifications(events: List<SimpleNotifiableEvent>): List<SingleNotification> {
        return events.map { item ->
            val eventId = item.eventId
            val notification = notificationFactory.createSimpleNotification(item)
            SingleNotification(
                notification,
                eventId,
                item.description,
                item.noisy,
                item.timestamp
            )
        }
    }

    override fun toFallbackNotifications(events: List<FallbackEvent>): List<SingleNotification> {
        // Any fallback event fails here.
        return events.map {
            // For an empty list, map runs no lambda and returns an empty list without throwing.
            FallbackEvent.verify(it)
            throw NullPointerException()
        }
    }

    fun MessageEvent.isIgnored(): Boolean = ignored

    fun MessageEvent.buildText(
        roomName: String,
        roomIsDirect: Boolean,
    ): CharSequence {
        // Direct rooms show sender then body with only the sender prefix bold, so sender Ann and
        // body hi give bold "Ann: " then "hi"; without a sender only the unstyled body remains.
        if (roomIsDirect) {
            return SpannedString(
                with(SpannableStringBuilder()) {
                    senderName?.let { name ->
                        val span = StyleSpan(Typeface.BOLD)
                        val start = length
                        append(name)
                        append(": ")
                        setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }

                    append(body)

                    this
                }
            )
        }

        // Group rooms bold the room name, colon and sender together, so Team, Ann and hi give bold
        // "Team: Ann " then "hi"; without a sender only "Team: " is bold.
        return SpannedString(
            SpannableStringBuilder().apply {
                val span = StyleSpan(Typeface.BOLD)
                val start = length
                append(roomName)
                append(": ")

                senderName?.let { name ->
                    append(name)
                    append(" ")
                }
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                append(body)
            }
        )
    }

    fun buildSummary(
        events: List<MessageEvent>,
        roomName: String,
        roomIsDirect: Boolean,
    ): CharSequence {
        // One event shows its own styled text; otherwise a plural string gets the count as
        // quantity and the room name and count as arguments, so 3 events pass 3, roomName, 3.
        return if (events.size == 1) {
            events.first().buildText(
                roomIsDirect = roomIsDirect,
                roomName = roomName
            )
        } else {
            pluralFormatter.getQuantityString(
                PluralResources.summaryLineForRoom,
                events.size,
                roomName,
                events.size
            )
        }
    }

    fun findNotification(
        userId: String,
        roomId: String,
    ): Notification? {
        return notificationLookup.getNotifications(userId, roomId)
            .firstOrNull()
            ?.notification
    }
}
