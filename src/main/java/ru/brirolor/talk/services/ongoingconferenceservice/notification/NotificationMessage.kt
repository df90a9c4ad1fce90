/*
 * Parcelable payload that carries a message's title, content and id into the notification
 * builders.
 */
package ru.brirolor.talk.services.ongoingconferenceservice.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationMessage(
  val title: String,
  val messageId: String,
  val url: String,
  val content: String,
  val roomName: String?,
  val type: NotificationType
) : Parcelable
