/*
 * Keeps a phone-call foreground notification in step with the telecom call store. From onCreate it
 * collects uiState, and for each state it builds an incoming or outgoing notification and calls
 * startForeground again. The decline and hang-up buttons return as start intents, and
 * onStartCommand turns their action into a store event.
 */
package ru.brirolor.talk.services.conferenceservice

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.brirolor.talk.MainActivityIntent
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.services.notification.call.TelecomCallState

/**
 * Foreground service for a call outside the conference screen: it shows the call notification for
 * the telecom call state, ringing for an incoming call (answering opens MainActivity's ANSWER_CALL,
 * declining rejects it) and ongoing for an outgoing one (stopping cancels it). ServiceCreator starts
 * and stops it.
 */
class ConferenceService : LifecycleService() {

    override fun onCreate() {
        super.onCreate()
        // The collection lives in lifecycleScope, so it stops when the service is destroyed.
        ServicesScope.scope.telecomCallStore.uiState
            .onEach(::showNotification)
            .launchIn(lifecycleScope)
    }

    /**
     * The request code is the action's hash, so decline and hang-up get separate PendingIntents.
     * FLAG_UPDATE_CURRENT puts the newest room name into a PendingIntent that already exists.
     */
    private fun servicePendingIntent(action: String, roomName: String? = null): PendingIntent =
        PendingIntent.getService(
            this, action.hashCode(),
            Intent(this, ConferenceService::class.java).setAction(action).putExtra(EXTRA_ROOM_NAME, roomName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    private fun showNotification(state: TelecomCallState) {
        val handler = ServicesScope.scope.notificationHandler
        // Only the two incoming states carry a message; OutgoingCall and None both lead to the
        // outgoing notification.
        val message = when (state) {
            is TelecomCallState.IncomingCall -> state.notificationMessage
            is TelecomCallState.IncomingCallDuringOutgoing -> state.notificationMessage
            is TelecomCallState.OutgoingCall, TelecomCallState.None -> null
        }
        val notification = if (message != null) {
            handler.createNotificationIncomingCalling(
                message.title,
                message.messageId,
                MainActivityIntent.AnswerCall(message.url).toIntent(this),
                servicePendingIntent(ACTION_DECLINE, message.roomName),
            )
        } else {
            handler.createNotificationOutgoingCalling(
                PendingIntent.getActivity(this, 0, MainActivityIntent.OpenUrl(null).toIntent(this), PendingIntent.FLAG_IMMUTABLE),
                servicePendingIntent(ACTION_HANG_UP),
            )
        }
        // Every state uses the same id, so each call replaces the notification already shown
        // rather than adding another.
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
    }

    /**
     * super is called first so that LifecycleService still sees the start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent with any other action, or with none, such as the plain start from
        // startService, changes nothing.
        when (intent?.action) {
            ACTION_DECLINE -> ServicesScope.scope.telecomCallStore.setEvent(
                TelecomCallEvent.RejectCall(intent.getStringExtra(EXTRA_ROOM_NAME)),
            )
            ACTION_HANG_UP -> ServicesScope.scope.telecomCallStore.setEvent(TelecomCallEvent.CancelCallGoToMainPage)
        }
        // START_NOT_STICKY means the system does not restart the service on its own after the
        // process is killed.
        return START_NOT_STICKY
    }

    companion object {
        private const val NOTIFICATION_ID = 11
        private const val ACTION_DECLINE = "ru.brirolor.talk.services.conferenceservice.DECLINE"
        private const val ACTION_HANG_UP = "ru.brirolor.talk.services.conferenceservice.HANG_UP"
        private const val EXTRA_ROOM_NAME = "room_name"

        fun startService(context: Context) {
            // Android then expects the service to call startForeground soon, which only
            // showNotification does here.
            context.startForegroundService(Intent(context, ConferenceService::class.java))
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, ConferenceService::class.java))
        }

        /** Opens the main screen on the conference's link. */
        fun getOpenAllCallActivitiesIntents(context: Context, conferenceUrl: String): Intent =
            MainActivityIntent.OpenUrl(conferenceUrl.toUri()).toIntent(context)
    }
}
