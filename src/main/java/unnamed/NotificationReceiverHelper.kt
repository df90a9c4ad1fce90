/*
 * Offers one static helper that binds a NotificationBroadcastHandler to a receiver by calling
 * bindHandler on it.
 */
package unnamed

import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver

abstract class NotificationReceiverHelper {
    companion object {
        @JvmStatic
        fun dispatch(receiver: NotificationBroadcastReceiver, handler: NotificationBroadcastHandler) {
            receiver.bindHandler(handler)
        }
    }
}
