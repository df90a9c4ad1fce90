/*
 * Collects the call store's async effects and turns each one into work done outside the store:
 * posting a notification that opens the call screens, scheduling a timeout, or asking the
 * repository to reject a call. Collection starts in init and lasts as long as the scope. The
 * timeout feeds its result back into the store as a CancelCallByUrl event, so the store handles it
 * as an ordinary event.
 */
package ru.brirolor.talk.services.notification.call

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.services.conferenceservice.ConferenceService
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationHandler
import ru.brirolor.talk.webview.repository.TalkRepository

class TelecomCallAsyncHandler(
    private val context: Context,
    private val telecomCallStore: TelecomCallStore,
    private val notificationHandler: NotificationHandler,
    private val talkRepository: TalkRepository,
) {
    companion object {
        /**
         * Time in milliseconds before an unanswered call is cancelled; 30_000 is 30 seconds.
         */
        private const val CallTimerDuration = 30_000L
    }

    private val errorHandler = SentryManager.coroutineExceptionHandler()

    /**
     * A SupervisorJob: an exception that escapes one child is reported by the handler and does
     * not cancel the scope or the effect collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + errorHandler)

    init {
        telecomCallStore.asyncEffect.onEach { event ->
            when (event) {
                is TelecomCallAsyncEffect.ShowRegularNotification -> {
                    notificationHandler.notify(
                        message = event.notificationMessage,
                        intents = ConferenceService.getOpenAllCallActivitiesIntents(
                            context = context,
                            conferenceUrl = event.notificationMessage.url,
                        ),
                    )
                }

                is TelecomCallAsyncEffect.StartCallTimer -> {
                    // Launched in its own child coroutine, so the 30-second delay does not block
                    // the collector from handling later effects.
                    startCallTimer(event.url)
                }

                is TelecomCallAsyncEffect.RejectCall -> {
                    // Also a separate child coroutine, so a slow network call does not delay other
                    // effects.
                    rejectCall(event.roomName)
                }
            }
        }.launchIn(scope)
    }

    private fun rejectCall(roomName: String) {
        scope.launch {
            talkRepository.rejectCall(roomName)
        }
    }

    /**
     * Nothing keeps a handle to this job, so it is never cancelled here. After the delay, the
     * event is sent whether or not the call was answered in the meantime.
     */
    private fun startCallTimer(url: String) {
        scope.launch {
            delay(CallTimerDuration)
            telecomCallStore.setEvent(TelecomCallEvent.CancelCallByUrl(url))
        }
    }
}
