/*
 * Carries out TelecomCallStore's async effects. From construction it collects asyncEffect and
 * turns each effect into a notification, a call rejection through the repository, or a timer that
 * later sends CancelCallByUrl back to the store. That flow has no replay, so effects emitted
 * before this handler exists are never seen.
 */
package ru.brirolor.talk.notification.call

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.brirolor.talk.conferenceservice.ConferenceService
import ru.brirolor.talk.data.Repository
import ru.brirolor.talk.sdk.notification.NotificationHandler
import timber.log.Timber

class TelecomCallAsyncHandler(
    private val context: Context,
    private val telecomCallStore: TelecomCallStore,
    private val notificationHandler: NotificationHandler,
    private val repository: Repository
) {
    companion object {
        // 30 seconds in milliseconds
        private const val CallTimerDuration: Long = 30 * 1000
    }

    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }
    /**
     * With SupervisorJob, a failed child is logged by errorHandler without cancelling the scope,
     * so the collector and other timers keep running.
     */
    private val scope = CoroutineScope(SupervisorJob() + errorHandler)

    init {
        telecomCallStore.asyncEffect.onEach { effect ->
            when (effect) {
                is TelecomCallAsyncEffect.ShowRegularNotification -> {
                    notificationHandler.notify(
                        effect.notificationMessage,
                        ConferenceService.getOpenAllCallActivitiesIntents(context, effect.notificationMessage.url)
                    )
                }
                is TelecomCallAsyncEffect.StartCallTimer -> startCallTimer(effect.url)
                is TelecomCallAsyncEffect.RejectCall -> rejectCall(effect.roomName)
            }
        }.launchIn(scope)
    }

    private fun rejectCall(roomName: String) {
        // This runs in its own coroutine, so a failing reject is logged without ending the effect
        // collector.
        scope.launch {
            repository.rejectCall(roomName)
        }
    }

    private fun startCallTimer(url: String) {
        scope.launch {
            // Each timer runs on its own, so two StartCallTimer effects for one url send two
            // CancelCallByUrl events, each 30000 ms after its effect.
            delay(CallTimerDuration)
            telecomCallStore.setEvent(TelecomCallEvent.CancelCallByUrl(url))
        }
    }
}
