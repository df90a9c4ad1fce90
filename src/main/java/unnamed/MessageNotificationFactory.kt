/*
 * Builds Android notifications through NotificationCompat for five cases: a placeholder status,
 * single messages, room conversations, calls and room summaries. Each builder takes its channel id
 * from channels and its pending intents from intentFactory, and uses the accent colour read once
 * at construction. A conversation notification either starts from an existing notification and
 * reuses its MessagingStyle, or starts a new style from the sender. New messages are then appended
 * as Person-tagged entries, with avatars awaited from avatarLoader. Most notifications are grouped
 * by room id, but call notifications group by the sender's user id and act as the group summary.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.res.ResourcesCompat

class MessageNotificationFactory(
    private val context: Context,
    private val channels: NotificationChannels,
    private val resources: ResourceProvider,
    private val textProvider: Analytics2,
    private val intentFactory: IntentFactory,
    private val actionFactory: ContextBundle,
    private val replyActionFactory: ResolverFactory,
    private val avatarLoader: AvatarLoader,
    private val styleProvider: ScreenController,
    private val iconProvider: IconProvider,
) : NotificationSource {

    /**
     * Read once when the factory is created, so every notification built by this instance uses
     * this same value.
     */
    private val accentColor: Int = AccentColorProvider.get()

    override fun buildPlaceholderNotification(): Notification {
        val pendingIntent = intentFactory.placeholderIntent()
        val channelId = channels.defaultChannel()
        // The same pending intent is both the content and the delete intent, so tapping and
        // dismissing the notification fire it alike.
        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(textProvider.title())
            .setContentText(resources.getString(R.string.app_name))
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(loadIconBitmap(R.drawable.ic_app))
            .setColor(accentColor)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(pendingIntent)
            .build()
    }

    /**
     * Posted on the non-alerting message channel at low priority, grouped under the message's room
     * id, and alerting only on its first post; the delete intent receives the room id, event id
     * and alias.
     */
    override fun buildMessageNotification(message: MessageData): Notification {
        val channelId = channels.messageChannel(false)
        val builder = NotificationCompat.Builder(context, channelId)
            .setOnlyAlertOnce(true)
            .setContentTitle(TextLimit.limit(textProvider.title(), 7))
            .setContentText(TextLimit.limit(message.text().orEmpty(), 8))
            .setGroup(message.roomId())
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(accentColor)
            .setAutoCancel(true)
            .setWhen(message.timestamp())
            .setContentIntent(intentFactory.contentIntent(message.roomId()))
            .setDeleteIntent(intentFactory.deleteIntent(message.roomId(), message.eventId(), message.alias()))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        return builder
    }

    override suspend fun buildConversationNotification(
        room: RoomData,
        alias: String?,
        avatar: Bitmap?,
        timestamp: Long,
        shortcutId: String,
        sender: MatrixUser,
        existing: Notification?,
        scope: ResolveScope,
        messages: List<MessageItem>,
    ): Notification {
        // Either branch may yield null, which is why the content intent is only set further down
        // when non-null.
        val contentIntent = if (alias != null) {
            intentFactory.aliasIntent(room, alias)
        } else {
            intentFactory.roomIntent(room.roomId(), room.eventId())
        }
        // One m.call.notify event anywhere in the batch moves the whole notification to the call
        // channel and, near the end, to the missed-call category.
        val hasCalls = messages.any { it.eventType() == "m.call.notify" }
        val channelId = if (hasCalls) {
            channels.callChannel(false)
        } else {
            channels.messageChannel(room.shouldAlert())
        }
        // When an existing notification is given, the builder starts from it, so the computed
        // channelId and the category, sort key, group and auto-cancel settings of the other branch
        // are not applied.
        val builder = if (existing != null) {
            NotificationCompat.Builder(context, existing)
        } else {
            NotificationCompat.Builder(context, channelId)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSortKey(room.eventId())
                .setGroup(room.roomId())
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                .setAutoCancel(true)
        }
        // Reusing the extracted style keeps the earlier messages so the new batch is appended to
        // them; a new style is created only when there is no existing notification or no style can
        // be extracted from it.
        val style = existing?.let { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it) }
            ?: createMessagingStyle(room.roomId(), sender, scope, room.roomName(), !room.isPrivate())
        addMessages(style, messages, scope)
        // setNumber counts only this batch, while the sub text counts every message in the style:
        // with 3 earlier messages and 2 new ones, the number is 2 and the plural string gets 5.
        builder
            .setNumber(messages.size)
            .setOnlyAlertOnce(room.alertsOnce())
            .setWhen(timestamp)
            .setStyle(style)
            .setContentTitle(TextLimit.limit(room.roomName(), 1))
            .setContentText(TextLimit.limit(resources.getString(R.string.new_messages), 2))
            .setSubText(TextLimit.limit(
                resources.getQuantityString(R.plurals.messages_count, style.messages.size, style.messages.size),
                3,
            ))
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(accentColor)
        if (room.shouldAlert()) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // The lights flash in the accent colour, 500 ms on and 500 ms off; the call and
            // summary builders use the same values.
            builder.setLights(accentColor, 500, 500)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_LOW)
        }
        // Actions carried over from an existing notification are replaced by the ones added below
        builder.clearActions()
        builder.addAction(actionFactory.getPlaceholderRenderer(room))
        // The actionFactory action is always added, while the reply action is added only for rooms
        // that allow replies.
        if (room.canReply()) {
            builder.addAction(replyActionFactory.resolveAlias(room, alias))
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }
        avatar?.let { builder.setLargeIcon(it) }
        // The delete intent is always replaced, including one carried over from an existing
        // notification.
        builder.setDeleteIntent(intentFactory.clearIntent(room.roomId(), room.eventId()))
        if (hasCalls) {
            // This comes after the builder setup, so it overrides the message category set for new
            // notifications.
            builder.setCategory(NotificationCompat.CATEGORY_MISSED_CALL)
        }
        return builder.setShortcutId(shortcutId).build()
    }

    /**
     * Uses the message channel rather than the call channel, and marks itself as group summary for
     * a group keyed by the sender's user id; both intents are keyed by that id.
     */
    override fun buildCallNotification(
        sender: MatrixUser,
        roomId: String,
        shouldAlert: Boolean,
        timestamp: Long
    ): Notification {
        val builder = NotificationCompat.Builder(context, channels.messageChannel(shouldAlert))
            .setOnlyAlertOnce(true)
            .setWhen(timestamp)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setSmallIcon(R.drawable.ic_notification)
            .setGroup(sender.userId)
            .setGroupSummary(true)
            .setColor(accentColor)
        if (shouldAlert) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setLights(accentColor, 500, 500)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_LOW)
        }
        return builder
            .setContentIntent(intentFactory.contentIntent(sender.userId))
            .setDeleteIntent(intentFactory.callDeleteIntent(sender.userId))
            .build()
    }

    override fun buildSummaryNotification(summary: SummaryData): Notification {
        val title = summary.title() ?: textProvider.title()
        val builder = NotificationCompat.Builder(context, channels.messageChannel(summary.shouldAlert()))
            .setOnlyAlertOnce(true)
            .setContentTitle(TextLimit.limit(title, 5))
            .setContentText(TextLimit.limit(summary.text(), 6))
            .setGroup(summary.roomId())
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(accentColor)
            .setContentIntent(intentFactory.roomIntent(summary.roomId(), summary.eventId()))
        if (summary.shouldAlert()) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setLights(accentColor, 500, 500)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_LOW)
        }
        return builder
            .setDeleteIntent(intentFactory.summaryDeleteIntent(summary.roomId(), summary.eventId()))
            .setAutoCancel(true)
            .build()
    }

    /**
     * Messages are appended in list order, and an avatar load is awaited for each visible sender
     * before its entry is added.
     */
    private suspend fun addMessages(
        style: NotificationCompat.MessagingStyle,
        messages: List<MessageItem>,
        scope: ResolveScope,
    ) {
        messages.forEach { message ->
            val person = if (message.isInvisible()) {
                null
            } else {
                val originalName = message.senderName().orEmpty()
                val displayName = if (message.isMention()) {
                    resources.getString(R.string.mention_format, originalName)
                } else {
                    originalName
                }
                // A mention gets a key built from its event id, so two mentions from the same
                // sender carry different Person keys instead of sharing the conversation key.
                val key = if (message.isMention()) {
                    "mention-or-reply:${message.eventId()}"
                } else {
                    message.conversationKey()
                }
                val avatar = avatarLoader.load(message.avatarUrl(), scope)
                Person.Builder()
                    .setName(TextLimit.limit(displayName, 70))
                    .setIcon(avatar)
                    .setKey(key)
                    .build()
            }
            // For the user's own messages, the R.string.you text is added instead of the body, and
            // no image data or event-id extra is attached.
            if (MessageUtils.isSelf(message)) {
                style.addMessage(resources.getString(R.string.you), message.timestamp(), person)
            } else {
                val notificationMessage = NotificationCompat.MessagingStyle.Message(
                    message.body()?.let { TextLimit.limit(it, 71) },
                    message.timestamp(),
                    person
                )
                message.imageUri()?.let { notificationMessage.setData("image/", it) }
                // Stores the event id in the message extras under message_event_id.
                notificationMessage.extras.putString("message_event_id", message.eventId())
                style.addMessage(notificationMessage)
            }
        }
    }

    /**
     * Renders the drawable at its intrinsic size onto an ARGB_8888 bitmap, and returns null when
     * the resource gives no drawable.
     */
    private fun loadIconBitmap(drawableRes: Int): Bitmap? {
        val drawable = ResourcesCompat.getDrawable(context.resources, drawableRes, null) ?: return null
        val canvas = Canvas()
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        // A drawable draws only within its bounds, so without this step nothing would reach the
        // bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    private suspend fun createMessagingStyle(
        roomId: String,
        sender: MatrixUser,
        scope: ResolveScope,
        title: String,
        isGroup: Boolean,
    ): NotificationCompat.MessagingStyle {
        val senderName = sender.displayName
        val avatar = avatarLoader.load(sender.avatarUrl, scope)
        val person = Person.Builder()
            .setName(senderName?.let { TextLimit.limit(it, 50) })
            .setIcon(avatar)
            .setKey(roomId)
            .build()
        // The style's user Person is keyed by the room id, and its name comes from the sender's
        // display name, or is left unset when that is null; the title is set only for group rooms,
        // so private chats show none.
        return NotificationCompat.MessagingStyle(person)
            .setConversationTitle(if (isGroup) title else null)
            .setGroupConversation(isGroup)
    }
}
