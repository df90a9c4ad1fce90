/*
 * Turns an incoming push data map into a notification message and routes it by type. Normal and
 * low-priority call messages are posted as notifications. High-priority calls and cancellations
 * become events for the shared telecom call store. Each parsed message is then reported as
 * delivered without making the caller wait.
 */
package ru.brirolor.talk.services.notification

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.services.notification.common.NotificationFactory
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationHandler
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationType
import ru.brirolor.talk.webview.repository.TalkRepository
import timber.log.Timber

class NotificationProcessor(
    private val context: Context,
    private val notificationManager: NotificationHandler,
    private val notificationFactory: NotificationFactory,
    private val talkRepository: TalkRepository,
    private val appCoroutineScope: CoroutineScope
) {

    /**
     * isHighPriority matters only for Call messages, where it chooses between the telecom store
     * and a plain notification.
     */
    fun onMessageReceived(data: Map<String, String>, isHighPriority: Boolean) {
        val notificationMessage = notificationFactory.fromRemoteMessage(data)
        // A map the factory cannot parse stops here, so it is neither shown nor reported as
        // delivered.
        if (notificationMessage == null) {
            Timber.e("Message received, but couldn't create notification: %s", data)
            return
        }
        Timber.d("Message received: %s", data)

        when (notificationMessage.type) {
            NotificationType.Normal -> {
                notificationManager.notify(
                    notificationMessage,
                    ConferenceService.getOpenAllCallActivitiesIntents(
                        context,
                        notificationMessage.url
                    )
                )
            }
            NotificationType.Call -> {
                // The store's setEvent only launches an emit in its own scope, so this returns
                // before the event is handled.
                if (isHighPriority) {
                    ServicesScope.scope.telecomCallStore.setEvent(
                        TelecomCallEvent.StartCallIncoming(notificationMessage)
                    )
                } else {
                    notificationManager.notify(
                        notificationMessage,
                        ConferenceService.getOpenAllCallActivitiesIntents(
                            context,
                            notificationMessage.url
                        )
                    )
                }
            }
            // A cancellation is matched by the message URL.
            NotificationType.CancelCall -> {
                ServicesScope.scope.telecomCallStore.setEvent(
                    TelecomCallEvent.CancelCallByUrl(notificationMessage.url)
                )
            }
        }

        // Runs after whichever branch was taken; failures of the report go to the Sentry exception
        // handler.
        appCoroutineScope.launch(SentryManager.coroutineExceptionHandler()) {
            talkRepository.trackNotificationDelivered(notificationMessage)
        }
    }
}
