/*
 * Builds and posts this app's Android notifications. These are a plain message notification, a
 * loading notification, and call-style notifications for incoming calls, ongoing calls and screen
 * sharing. The constructor registers the three channels in init, so every builder below refers to
 * a channel id that already exists. All call notifications go through createCallNotification,
 * which applies the shared category, icon, person and style and then lets each public method add
 * its own settings through a lambda. Only notify and cancelAll touch the system tray; the create
 * methods return Notification objects for the caller to show.
 */
package ru.brirolor.talk.services.ongoingconferenceservice.notification

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import kotlin.math.absoluteValue
import ru.brirolor.talk.services.ongoingconferenceservice.JitsiMeetOngoingConferenceService
import ru.brirolor.talk.R

class NotificationHandler(
  private val context: Context
) {

  private val notificationManager = NotificationManagerCompat.from(context)
  /**
   * LED on-time and off-time in milliseconds; the same value is passed for both to setLights.
   */
  private val notificationLedDuration = 3000
  private val notificationLedColor = ContextCompat.getColor(context, R.color.primary)
  private val notificationPriority = NotificationCompat.PRIORITY_MAX
  private val notificationDefaults = NotificationCompat.DEFAULT_ALL
  /**
   * Vibration pattern where the first entry is the delay before vibrating and the second is how
   * long to vibrate, so 750 ms of wait then 750 ms of buzz.
   */
  private val notificationVibrateDuration = longArrayOf(750, 750)

  init {
    // Runs on every construction. Registering a channel id that already exists does not reset the
    // sound or importance the user may have changed.
    createNotificationChannels()
  }

  /**
   * Wraps a service start in a button. Request code 0 is shared, but the action string is part of
   * Intent equality, so MUTE and UNMUTE stay separate PendingIntents.
   */
  private fun createAction(
    action: JitsiMeetOngoingConferenceService.Action,
    @StringRes titleRes: Int
  ): NotificationCompat.Action {
    val stopIntent = Intent(context, JitsiMeetOngoingConferenceService::class.java).apply {
      this.action = action.name
    }

    val stopPendingIntent = PendingIntent.getService(context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE)

    // Icon 0 means the button has no icon.
    return NotificationCompat.Action(
      0,
      context.getString(titleRes),
      stopPendingIntent
    )
  }

  /**
   * Every call notification shares this path. configure runs before setPriority, so a lambda
   * cannot override the default priority set after it.
   */
  private fun createCallNotification(
    channelId: String,
    person: Person,
    callStyle: NotificationCompat.CallStyle,
    configure: (NotificationCompat.Builder) -> Unit = {}
  ): Notification {
    return NotificationCompat.Builder(context, channelId)
      .setCategory(NotificationCompat.CATEGORY_CALL)
      .setSmallIcon(R.drawable.ic_notification)
      .setStyle(callStyle)
      .addPerson(person)
      .also(configure)
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)
      .apply {
        // Asks the system to show the notification at once when it backs a foreground service,
        // instead of the deferred display allowed from Android 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }
      }
      .build()
  }

  /**
   * The request code comes from messageId, and FLAG_UPDATE_CURRENT replaces the extras of an
   * existing PendingIntent with the same code, so a repeated id reuses one intent with the newest
   * data.
   */
  private fun createCallNotificationIntent(messageId: String, intent: Intent): PendingIntent {
    val notificationCode = createNotificationCode(messageId)
    return PendingIntent.getActivity(
      context,
      notificationCode,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  private fun createNormalNotificationIntent(messageId: String, intent: Intent): PendingIntent {
    val notificationCode = createNotificationCode(messageId)
    return PendingIntent.getActivity(
      context,
      notificationCode,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  /**
   * Tapping the notification fires the activity intent and dismisses it because of setAutoCancel.
   * BigTextStyle lets long content expand past one line.
   */
  private fun createNotification(message: NotificationMessage, intent: Intent): Notification {
    val pendingIntent = createNormalNotificationIntent(
      messageId = message.messageId,
      intent = intent
    )

    val bigTextStyle = NotificationCompat.BigTextStyle()
      .bigText(message.content)

    // Priority and lights matter on devices without channels; on Android 8 and later the channel
    // importance governs instead.
    return NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
      .setDefaults(notificationDefaults)
      .setContentTitle(message.title)
      .setContentText(message.content)
      .setContentIntent(pendingIntent)
      .setAutoCancel(true)
      .setStyle(bigTextStyle)
      .setColor(ContextCompat.getColor(context, R.color.primary))
      .setSmallIcon(R.drawable.ic_notification)
      .setLights(notificationLedColor, notificationLedDuration, notificationLedDuration)
      .setVibrate(notificationVibrateDuration)
      .setPriority(notificationPriority)
      .build()
  }

  private fun createNotificationChannels() {
    // The default and incoming channels use high importance so they can pop up. The incoming
    // channel rings with the default ringtone on the ring stream. The ongoing channel uses default
    // importance, so it shows without interrupting.
    val channels = listOf(
      NotificationChannelCompat.Builder(DEFAULT_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
        .setName(DEFAULT_CHANNEL_NAME)
        .build(),
      NotificationChannelCompat.Builder(
        TELECOM_NOTIFICATION_INCOMING_CHANNEL_ID,
        NotificationManagerCompat.IMPORTANCE_HIGH
      )
        .setName("Incoming calls")
        .setDescription("Handles the notifications when receiving a call")
        .setVibrationEnabled(true)
        .setSound(
          ringToneUri,
          AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setLegacyStreamType(AudioManager.STREAM_RING)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
        )
        .build(),
      NotificationChannelCompat.Builder(
        TELECOM_NOTIFICATION_ONGOING_CHANNEL_ID,
        NotificationManagerCompat.IMPORTANCE_DEFAULT
      )
        .setName("Ongoing calls")
        .setDescription("Displays the ongoing call notifications")
        .build()
    )

    notificationManager.createNotificationChannelsCompat(channels)
  }

  /**
   * The same messageId always gives the same code, so posting again with that id replaces the
   * earlier notification rather than adding one.
   */
  private fun createNotificationCode(messageId: String): Int {
    return messageId.hashCode().absoluteValue
  }

  /**
   * The title doubles as the caller name in CallStyle, with a fixed conference icon.
   */
  private fun getDefaultCaller(name: String): Person {
    return Person.Builder()
      .setName(name)
      .setImportant(true)
      .setIcon(IconCompat.createWithResource(context, R.drawable.ic_conference))
      .build()
  }

  /**
   * Removes every notification this app has posted, including the ones from the builders below.
   */
  fun cancelAll() {
    notificationManager.cancelAll()
  }

  /**
   * Indeterminate spinner via setProgress(0, 0, true). It is silent and ongoing, so it cannot be
   * swiped away while the call starts.
   */
  fun createCallLoadingNotification(): Notification {
    val bigTextStyle = NotificationCompat.BigTextStyle()
      .bigText(context.getString(R.string.notification_call_loading))

    return NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
      .setDefaults(notificationDefaults)
      .setContentTitle(context.getString(R.string.notification_call_loading))
      .setSilent(true)
      .setProgress(0, 0, true)
      .setStyle(bigTextStyle)
      .setColor(ContextCompat.getColor(context, R.color.primary))
      .setSmallIcon(R.drawable.ic_notification)
      .setPriority(notificationPriority)
      .setOngoing(true)
      .build()
  }

  /**
   * The system answer button opens the incoming-call activity, and the decline button fires
   * stopCallPendingIntent.
   */
  fun createNotificationIncomingCalling(
    title: String,
    messageId: String,
    intentsActivitiesIncomingCall: Intent,
    stopCallPendingIntent: PendingIntent
  ): Notification {
    val defaultCaller = getDefaultCaller(title)
    val callStyle = NotificationCompat.CallStyle.forIncomingCall(
      defaultCaller,
      stopCallPendingIntent,
      createCallNotificationIntent(
        messageId = messageId,
        intent = intentsActivitiesIncomingCall
      )
    )

    return createCallNotification(
      channelId = TELECOM_NOTIFICATION_INCOMING_CHANNEL_ID,
      person = defaultCaller,
      callStyle = callStyle
    )
  }

  /**
   * The mute button shows the opposite of the current state. With isMuted true it is labelled
   * unmute and sends UNMUTE to the service. It is left out entirely when isMuteDisabled is true.
   */
  fun createNotificationNativeOutgoingCalling(
    isMuted: Boolean,
    isMuteDisabled: Boolean,
    openMainScreenPendingIntent: PendingIntent,
    stopCallPendingIntent: PendingIntent
  ): Notification {
    val title = context.getString(R.string.notification_call_title)
    val defaultCaller = getDefaultCaller(title)

    val action = createAction(
      action = if (isMuted) JitsiMeetOngoingConferenceService.Action.UNMUTE else JitsiMeetOngoingConferenceService.Action.MUTE,
      titleRes = if (isMuted) R.string.ongoing_notification_action_unmute else R.string.ongoing_notification_action_mute
    )

    val callStyle = NotificationCompat.CallStyle.forOngoingCall(
      defaultCaller,
      stopCallPendingIntent
    )

    return createCallNotification(
      channelId = TELECOM_NOTIFICATION_ONGOING_CHANNEL_ID,
      person = defaultCaller,
      callStyle = callStyle
    ) {
      it.setSilent(true)
        .setOngoing(true)
        .setContentIntent(openMainScreenPendingIntent)
        .apply { if (!isMuteDisabled) addAction(action) }
    }
  }

  /**
   * Same as the outgoing variant but without setOngoing, so this notification can be dismissed.
   */
  fun createNotificationNativeScreenSharing(
    isMuted: Boolean,
    isMuteDisabled: Boolean,
    openMainScreenPendingIntent: PendingIntent,
    stopCallPendingIntent: PendingIntent
  ): Notification {
    val title = context.getString(R.string.notification_call_title_screencast)
    val defaultCaller = getDefaultCaller(title)

    val action = createAction(
      action = if (isMuted) JitsiMeetOngoingConferenceService.Action.UNMUTE else JitsiMeetOngoingConferenceService.Action.MUTE,
      titleRes = if (isMuted) R.string.ongoing_notification_action_unmute else R.string.ongoing_notification_action_mute
    )

    val callStyle = NotificationCompat.CallStyle.forOngoingCall(
      defaultCaller,
      stopCallPendingIntent
    )

    return createCallNotification(
      channelId = TELECOM_NOTIFICATION_ONGOING_CHANNEL_ID,
      person = defaultCaller,
      callStyle = callStyle
    ) {
      it.setSilent(true)
        .setContentIntent(openMainScreenPendingIntent)
        .apply { if (!isMuteDisabled) addAction(action) }
    }
  }

  /**
   * Hang-up only, with no mute button. Tapping opens the main screen.
   */
  fun createNotificationOutgoingCalling(
    openMainScreenPendingIntent: PendingIntent,
    stopCallPendingIntent: PendingIntent
  ): Notification {
    val title = context.getString(R.string.notification_call_title)
    val defaultCaller = getDefaultCaller(title)

    val callStyle = NotificationCompat.CallStyle.forOngoingCall(
      defaultCaller,
      stopCallPendingIntent
    )

    return createCallNotification(
      channelId = TELECOM_NOTIFICATION_ONGOING_CHANNEL_ID,
      person = defaultCaller,
      callStyle = callStyle
    ) {
      it.setSilent(true)
        .setOngoing(true)
        .setContentIntent(openMainScreenPendingIntent)
    }
  }

  /**
   * Screen-sharing variant with no mute button and no setOngoing flag. Tapping opens the call
   * screen.
   */
  fun createNotificationScreenSharing(
    openCallScreenPendingIntent: PendingIntent,
    stopCallPendingIntent: PendingIntent
  ): Notification {
    val title = context.getString(R.string.notification_call_title_screencast)
    val defaultCaller = getDefaultCaller(title)

    val callStyle = NotificationCompat.CallStyle.forOngoingCall(
      defaultCaller,
      stopCallPendingIntent
    )

    return createCallNotification(
      channelId = TELECOM_NOTIFICATION_ONGOING_CHANNEL_ID,
      person = defaultCaller,
      callStyle = callStyle
    ) {
      it.setSilent(true)
        .setContentIntent(openCallScreenPendingIntent)
    }
  }

  /**
   * The notification and code are built before the permission check. Without POST_NOTIFICATIONS
   * granted, nothing is shown and no error is raised.
   */
  fun notify(message: NotificationMessage, intents: Intent) {
    val notification = createNotification(
      message = message,
      intent = intents
    )

    val notificationCode = createNotificationCode(messageId = message.messageId)

    val permissionStatus = ContextCompat.checkSelfPermission(
      context,
      Manifest.permission.POST_NOTIFICATIONS
    )

    if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
      notificationManager.notify(notificationCode, notification)
    }
  }

  companion object {
    const val FOREGROUND_NOTIFICATION_ID = 1
    const val FOREGROUND_NATIVE_NOTIFICATION_ID = 10
    private const val DEFAULT_CHANNEL_ID = "default"
    private const val DEFAULT_CHANNEL_NAME = "Default"
    private const val TELECOM_NOTIFICATION_INCOMING_CHANNEL_ID = "telecom_incoming_channel"
    private const val TELECOM_NOTIFICATION_ONGOING_CHANNEL_ID = "telecom_ongoing_channel"
    /**
     * Resolved once, when the companion is first loaded, and handed to the incoming channel's
     * sound.
     */
    private val ringToneUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
  }
}
