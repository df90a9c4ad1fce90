/*
 * Receives Firebase data messages and makes sure the app-wide MainScope exists before using it. It
 * passes the data map and a high-priority flag to the shared notification processor. The flag is
 * based on the priority the sender asked for.
 */
package ru.brirolor.talk.services.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ru.brirolor.talk.MainScope
import timber.log.Timber

class FcmService : FirebaseMessagingService() {

    private fun logRemoteMessagePriorityIfChanged(remoteMessage: RemoteMessage) {
        val priority = remoteMessage.priority
        val originalPriority = remoteMessage.originalPriority
        if (priority != originalPriority) {
            Timber.i("$TAG priority has been changed from $priority to $originalPriority")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // This must come before MainScope.scope is read below, because the service can run before
        // anything else has created the scope.
        MainScope.createScope(application)
        logRemoteMessagePriorityIfChanged(remoteMessage)

        // Firebase can deliver a message at a lower priority than requested, so the original
        // priority is used here rather than the delivered one.
        val isHighPriority = (remoteMessage.originalPriority == RemoteMessage.PRIORITY_HIGH)
        MainScope.scope.notificationProcessor.onMessageReceived(remoteMessage.data, isHighPriority)
    }

    companion object {
        private val TAG = FcmService::class.simpleName
    }
}
