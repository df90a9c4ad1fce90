/*
 * Builds the notification for an incoming room call, or returns null when no client is available
 * for userId. The client yields a scope that is used to load the room avatar, and that avatar
 * together with the room name forms the PersonCompat shown for the call. The decline and content
 * intents both carry the same CallNotificationData under EXTRA_NOTIFICATION_DATA. The receiver's
 * pending intent goes both to the call style and to v.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.graphics.drawable.IconCompat

import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.IncomingCallActivity

import kotlin.time.Duration.Companion.seconds

class IncomingCallNotifier(
  private val context: Context,
  private val avatarResolver: DialogStateStore,
  private val callMapper: ClockSource,
  private val imageLoader: ImageLoader,
) {
  suspend fun buildNotification(
    userId: String,
    roomId: String,
    eventId: String?,
    senderId: String,
    senderName: String?,
    roomName: String,
    roomAvatarUrl: String?,
    notificationChannelId: String,
    timestamp: Long,
  ): Notification? {
    // A failed or empty client lookup returns null before any avatar is loaded or any intent is
    // built.
    val client = this.avatarResolver.getClient(userId).getOrNull() ?: return null
    val urlScope: CoordinateScope = this.callMapper.forClient(client)
    val icon: IconCompat = this.imageLoader.load(roomAvatarUrl, urlScope)
    val person: PersonCompat = PersonCompat.b()
      .f(roomName)
      .c(icon)
      .d(true)
      .a()
    val pendingIntent = IncomingCallReceiver.getPendingIntent(
      this.context,
      CallType.RoomCall(userId, roomId)
    )
    val notificationData = CallNotificationData(
      userId = userId,
      roomId = roomId,
      eventId = eventId,
      senderId = senderId,
      senderName = senderName,
      roomName = roomName,
      roomAvatar = roomAvatarUrl,
      notificationChannelId = notificationChannelId,
      timestamp = timestamp
    )

    val intent = Intent(this.context, DeclineCallBroadcastReceiver::class.java)
    intent.putExtra("EXTRA_NOTIFICATION_DATA", notificationData)
    // The decline and content pending intents use request codes 1 and 2 respectively.
    val declinePendingIntent =
      tde.c(this.context, 1, intent, 268435456, false)

    val contentIntent = Intent(this.context, IncomingCallActivity::class.java)
    contentIntent.putExtra("EXTRA_NOTIFICATION_DATA", notificationData)
    val contentPendingIntent =
      tde.b(this.context, 2, contentIntent, 268435456, false)

    // If reading the default ringtone throws, uri stays null and no sound is set on the builder.
    val uri: Uri? = runCatching {
      RingtoneManager.getActualDefaultRingtoneUri(
        this.context,
        RingtoneManager.TYPE_RINGTONE
      )
    }.getOrNull()

    val callStyle = yed.i.o(person, declinePendingIntent, pendingIntent).w(true)
    val builder = yed.h(this.context, notificationChannelId)
      .V(R.drawable.ic_notification)
      .N(2)
      .p("call")
      .a0(callStyle)
      .e(person)
      .m(true)
      .h0(timestamp)
      .L(true)
      .T(false)

    uri?.let { builder.Z(it, 2) }

    // 15.seconds becomes 15000 milliseconds before it is passed to d0.
    val notification: Notification =
      builder.d0(15.seconds.inWholeMilliseconds)
        .v(pendingIntent)
        .z(declinePendingIntent)
        .C(contentPendingIntent, true)
        .g()

    // Bit 4 is ORed in, so every flag the builder already set is kept.
    val flags = notification.flags or 4
    notification.flags = flags
    return notification
  }

  companion object
}
