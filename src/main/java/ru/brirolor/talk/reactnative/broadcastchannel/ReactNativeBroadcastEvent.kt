/*
 * Defines the events carried over the local broadcast channel and maps them to and from Intents.
 * Each event has a Type whose action string becomes the Intent action. toIntent writes that
 * action, plus the URL extra for OpenUrlInWebView. fromIntent looks the action up with
 * Type.fromAction and rebuilds the matching event. Only OpenUrlInWebView carries data; the other
 * events are singleton objects, so every instance of one of them is the same object.
 */
package ru.brirolor.talk.reactnative.broadcastchannel

import android.content.Intent
import android.net.Uri

sealed class ReactNativeBroadcastEvent(val type: Type) {
  val action
    get() = type.action

  companion object {
    private const val EXTRA_URL = "extra_url"

    fun fromIntent(intent: Intent?): ReactNativeBroadcastEvent? {
      return Type.fromAction(intent?.action)?.let {
        when (it) {
          Type.OPEN_URL_IN_WEBVIEW -> {
            // The URL extra takes priority over the intent's data URI. If neither is present, the
            // result is null instead of an event. For example, an extra "a" together with data "b"
            // yields OpenUrlInWebView with Uri "a".
            val uri = intent?.getStringExtra(EXTRA_URL)
              ?.let(Uri::parse)
              ?: intent?.data
            // This return exits fromIntent directly, not just the let and when blocks. A null uri
            // therefore makes the whole call return null.
            return uri?.let(ReactNativeBroadcastEvent::OpenUrlInWebView)
          }
          Type.CONFERENCE_STARTED -> ConferenceStarted
          Type.CONFERENCE_STOPPED -> ConferenceStopped
          Type.PICTURE_IN_PICTURE_ENABLED -> PictureInPictureEnabled
          Type.PICTURE_IN_PICTURE_DISABLED -> PictureInPictureDisabled
          Type.HANG_UP -> HangUp
        }
      }
    }

    const val EXTRA_CONFERENCE_REPLACEMENT: String = "extra_conference_replacement"
  }

  fun toIntent(): Intent {
    return when (this) {
      is OpenUrlInWebView -> Intent(action).apply {
        putExtra(EXTRA_URL, uri.toString())
      }
      ConferenceStarted -> Intent(action)
      ConferenceStopped -> Intent(action)
      PictureInPictureEnabled -> Intent(action)
      PictureInPictureDisabled -> Intent(action)
      HangUp -> Intent(action)
    }
  }

  data class OpenUrlInWebView(val uri: Uri) : ReactNativeBroadcastEvent(Type.OPEN_URL_IN_WEBVIEW)
  object ConferenceStarted : ReactNativeBroadcastEvent(Type.CONFERENCE_STARTED)
  object ConferenceStopped : ReactNativeBroadcastEvent(Type.CONFERENCE_STOPPED)
  object PictureInPictureEnabled : ReactNativeBroadcastEvent(Type.PICTURE_IN_PICTURE_ENABLED)
  object PictureInPictureDisabled : ReactNativeBroadcastEvent(Type.PICTURE_IN_PICTURE_DISABLED)
  object HangUp : ReactNativeBroadcastEvent(Type.HANG_UP)

  enum class Type(val action: String) {
    OPEN_URL_IN_WEBVIEW("ru.brirolor.talk.reactnative.broadcastchannel.action.OPEN_URL_IN_WEBVIEW"),
    CONFERENCE_STARTED("ru.brirolor.talk.reactnative.broadcastchannel.action.CONFERENCE_STARTED"),
    CONFERENCE_STOPPED("ru.brirolor.talk.reactnative.broadcastchannel.action.CONFERENCE_STOPPED"),
    PICTURE_IN_PICTURE_ENABLED("ru.brirolor.talk.reactnative.broadcastchannel.action.PICTURE_IN_PICTURE_ENABLED"),
    PICTURE_IN_PICTURE_DISABLED("ru.brirolor.talk.reactnative.broadcastchannel.action.PICTURE_IN_PICTURE_DISABLED"),
    HANG_UP("ru.brirolor.talk.reactnative.broadcastchannel.action.HANG_UP");

    companion object {
      fun fromAction(action: String?): Type? {
        // Searches all six actions in order. A null or unmatched action gives null.
        return entries.find { it.action == action }
      }
    }
  }
}
