/*
 * Turns a push payload into a message through NotificationFactory and routes it by type. Normal
 * messages are shown as notifications, calls either start an incoming-call event or fall back to a
 * notification, and cancellations send a cancel event to the call store. After routing, delivery
 * is reported to the repository on the app coroutine scope. Payloads the factory cannot turn into
 * a message are only logged, and no delivery is tracked for them.
 */
package ru.brirolor.talk.notification

import android.content.Context
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.brirolor.talk.TalkScope
import ru.brirolor.talk.conferenceservice.ConferenceService
import ru.brirolor.talk.data.Repository
import ru.brirolor.talk.notification.call.TelecomCallEvent
import ru.brirolor.talk.notification.common.NotificationFactory
import ru.brirolor.talk.sdk.notification.NotificationHandler
import ru.brirolor.talk.sdk.notification.NotificationType
import timber.log.Timber

class NotificationProcessor(
    private val context: Context,
    private val notificationManager: NotificationHandler,
    private val notificationFactory: NotificationFactory,
    private val repository: Repository,
    private val appCoroutineScope: CoroutineScope
) {

    /** Called by NotificationServices  */
    fun onMessageReceived(data: Map<String, String>, priorityHigh: Boolean) {
        val message = notificationFactory.fromRemoteMessage(data)
        if (message == null) {
            Timber.e("Message received, but couldn't create notification: %s", data)
        } else {
            Timber.d("Message received: %s", data)
            when (message.type) {
                NotificationType.Normal -> {
                    notificationManager.notify(
                        message,
                        ConferenceService.getOpenAllCallActivitiesIntents(context, message.url)
                    )
                }

                NotificationType.Call -> {
                    // A high-priority call starts the incoming-call flow through the call store;
                    // otherwise it is shown like a Normal message with the same intents.
                    if (priorityHigh) {
                        TalkScope.scope.telecomCallStore.setEvent(TelecomCallEvent.StartCallIncoming(message))
                    } else {
                        notificationManager.notify(
                            message,
                            ConferenceService.getOpenAllCallActivitiesIntents(context, message.url)
                        )
                    }
                }

                NotificationType.CancelCall -> {
                    // Only the message URL is passed on, so the call store matches the call to
                    // cancel by URL.
                    TalkScope.scope.telecomCallStore.setEvent(TelecomCallEvent.CancelCallByUrl(message.url))
                }
            }

            // Logs any exception thrown by the tracking call instead of leaving it to the scope's
            // default handling.
            val exceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                override fun handleException(
                    context: CoroutineContext,
                    exception: Throwable
                ) {
                    Timber.e(exception)
                }
            }
            // launch returns at once, so onMessageReceived does not wait for tracking, which runs
            // for every message type.
            appCoroutineScope.launch(exceptionHandler)  {
                repository.trackNotificationDelivered(message)
            }
        }
    }
}
