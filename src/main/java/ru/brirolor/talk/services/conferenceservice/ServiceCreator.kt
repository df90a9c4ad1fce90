/*
 * Starts and stops the ConferenceService foreground service by watching the call store's UI state,
 * and pairs each start or stop with an analytics event. The collector set up in init runs for as
 * long as the injected scope: it stops the service when there is no call and starts it for an
 * incoming call. Outgoing calls are handled by a second collector that only lives between onResume
 * and onPause, so an outgoing call starts the service only while the lifecycle owner is resumed.
 * Both collectors run in the same scope and can both react to one state change.
 */
package ru.brirolor.talk.services.conferenceservice

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.brirolor.talk.core.analytics.Analytics
import ru.brirolor.talk.services.notification.call.TelecomCallState
import ru.brirolor.talk.services.notification.call.TelecomCallStore

class ServiceCreator(
    private val telecomCallStore: TelecomCallStore,
    val analytics: Analytics,
    val context: Context,
    private val scope: CoroutineScope
): DefaultLifecycleObserver {

    /**
     * Handle of the resumed-only outgoing-call collector; null before the first onResume and after
     * each onPause.
     */
    private var jobObserveUIState: Job? = null

    init {
        // Never cancelled by this class, so it keeps reacting to None and IncomingCall even while
        // the owner is paused.
        telecomCallStore.uiState
            .onEach { uiState ->
                when (uiState) {
                    // Don't have incoming or outgoing call
                    TelecomCallState.None -> {
                        analytics.trackDisableOngoingCallNotification()
                        ConferenceService.stopService(context)
                    }
                    // Show ONLY for incoming call
                    is TelecomCallState.IncomingCall -> {
                        analytics.trackEnableOngoingCallNotification()
                        ConferenceService.startService(context)
                    }
                    is TelecomCallState.IncomingCallDuringOutgoing,
                    // For blocking foreground service creating
                    is TelecomCallState.OutgoingCall -> { }
                }
            }
            .launchIn(scope)
    }

    /**
     * Launches a collector that reacts only to OutgoingCall, so each outgoing state seen while
     * resumed starts the service again.
     */
    private fun registerObserveOutgoingCall()
    {
        // A second onResume without an onPause would otherwise leave two collectors running, each
        // starting the service for the same state.
        jobObserveUIState?.cancel()
        jobObserveUIState = scope.launch {
            telecomCallStore.uiState
                .onEach { uiState ->
                    when (uiState) {
                        // Show ONLY for outgoing call
                        TelecomCallState.None,
                        is TelecomCallState.IncomingCall,
                        is TelecomCallState.IncomingCallDuringOutgoing -> Unit
                        is TelecomCallState.OutgoingCall -> {
                            analytics.trackEnableOngoingCallNotification()
                            ConferenceService.startService(context)
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * Called from onPause, so OutgoingCall states emitted while paused never start the service.
     */
    private fun unregisterObserveOutgoingCall()
    {
        jobObserveUIState?.cancel()
        jobObserveUIState = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        unregisterObserveOutgoingCall()
    }

    override fun onResume(owner: LifecycleOwner) {
        registerObserveOutgoingCall()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
