/*
 * Receives Firebase push messages, ensures the app scope exists, logs when Firebase changed a
 * message's priority, and hands the payload plus a high-priority flag to the shared notification
 * processor.
 */
package ru.brirolor.talk.notification

import android.annotation.SuppressLint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.brirolor.talk.TalkScope
import timber.log.Timber

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val application = application
        // Must run before TalkScope.scope is read below.
        TalkScope.createScope(application)

        logRemoteMessagePriorityIfChanged(remoteMessage)

        // The delivered priority, not the original one, decides whether a call becomes an
        // incoming-call event.
        val priorityHigh = remoteMessage.priority == RemoteMessage.PRIORITY_HIGH
        TalkScope.scope.notificationProcessor.onMessageReceived(remoteMessage.data, priorityHigh)
    }

    private fun logRemoteMessagePriorityIfChanged(remoteMessage: RemoteMessage) {
        if (remoteMessage.originalPriority != remoteMessage.priority) {
            Timber.i(
                TAG + " priority has been changed from " + remoteMessage.originalPriority +
                    " to " + remoteMessage.priority
            )
        }
    }

    companion object {
        private val TAG = FcmService::class.simpleName
    }
}
