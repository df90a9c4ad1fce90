/*
 * Wraps the app-local LocalBroadcastManager so callers can send typed ReactNativeBroadcastEvent
 * values and subscribe to chosen event types. register builds an intent filter from the requested
 * types' actions and installs a receiver that turns intents back into events. The caller must keep
 * the returned receiver and pass it to unregister later. send converts an event with toIntent and
 * logs failures instead of throwing them.
 */
package ru.brirolor.talk.reactnative.broadcastchannel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import timber.log.Timber

import androidx.localbroadcastmanager.content.LocalBroadcastManager

object ReactNativeBroadcastChannel {

  fun register(context: Context,
               types: Set<ReactNativeBroadcastEvent.Type>,
               onEvent: (ReactNativeBroadcastEvent) -> Unit): BroadcastReceiver {
    val filter = IntentFilter().apply {
      types.forEach { addAction(it.action) }
    }

    val receiver = object : BroadcastReceiver() {
      override fun onReceive(ctx: Context?, intent: Intent?) {
        // Drops intents with an unknown action and OPEN_URL_IN_WEBVIEW intents that carry no URL,
        // because fromIntent yields null for them. The type check repeats the filter's rule.
        ReactNativeBroadcastEvent.fromIntent(intent)
          ?.takeIf { it.type in types }
          ?.let(onEvent)
      }
    }
    LocalBroadcastManager.getInstance(context.applicationContext).registerReceiver(receiver, filter)
    return receiver
  }

  fun register(context: Context,
               types: Array<ReactNativeBroadcastEvent.Type>,
               onEvent: (ReactNativeBroadcastEvent) -> Unit): BroadcastReceiver {
    return register(context, types.toSet(), onEvent)
  }

  fun send(context: Context, event: ReactNativeBroadcastEvent) {
    runCatching {
      LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(event.toIntent())
    }.onFailure {
      Timber.w(it, "Failed to send ReactNativeEvent %s", event.type)
    }
  }

  fun unregister(context: Context, receiver: BroadcastReceiver?) {
    receiver?.let {
      runCatching {
        LocalBroadcastManager.getInstance(context.applicationContext).unregisterReceiver(it)
      }.onFailure {
        Timber.w(it, "Failed to unregister ReactNativeEvent receiver")
      }
    }
  }
}
