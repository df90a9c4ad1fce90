/*
 * Receives HMS push messages and makes sure MainScope exists. It passes the data map and a
 * high-priority flag to the same notification processor that the Firebase path uses.
 */
package ru.brirolor.talk.services.notification

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import ru.brirolor.talk.MainScope

class HuaweiMessagingService : HmsMessageService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MainScope.createScope(application)

        // A message without data still reaches the processor, with an empty map.
        val payload = remoteMessage.dataOfMap ?: emptyMap()
        val isHighPriority = isHighPriority(remoteMessage, payload)

        MainScope.scope.notificationProcessor.onMessageReceived(payload, isHighPriority)
    }

    private fun isHighPriority(
        remoteMessage: RemoteMessage,
        payload: Map<String, String>
    ): Boolean {
        return try {
            when (remoteMessage.urgency) {
                // Urgency 1 or 2 counts as high priority. Any other value, or any exception thrown
                // while reading it, gives false.
                1, 2 -> true
                else -> false
            }
        } catch (e: Throwable) {
            false
        }
    }
}
