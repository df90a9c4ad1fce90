/*
 * Runs a repeating heartbeat to KioskApi with a key and the machine name. It saves the key in
 * TalkPreferences so resumeHeartbeat can restart the loop later. startHeartbeat cancels any
 * previous job before launching a new one, and stopHeartbeat clears the saved key and cancels the
 * job. Uncaught errors in the scope go to the Sentry exception handler.
 */
package ru.brirolor.talk.webview.repository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.webview.gateway.KioskApi

import timber.log.Timber

class KioskRepository(
    private val kioskApi: KioskApi,
    private val machineName: String,
    private val talkPreferences: TalkPreferences,
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + SentryManager.coroutineExceptionHandler())

    private var heartbeatJob: Job? = null

    fun resumeHeartbeat() {
        val key = talkPreferences.kioskHeartbeatKey
        // When the saved key is empty, nothing starts.
        if (key.isNotEmpty()) {
            startHeartbeat(key)
        }
    }

    fun startHeartbeat(key: String) {
        // Cancelling first keeps a repeated call from leaving two loops that both send heartbeats.
        heartbeatJob?.cancel()
        talkPreferences.kioskHeartbeatKey = key
        heartbeatJob = scope.launch {
            // Sends immediately and then waits HEARTBEAT_INTERVAL (5 × 60 × 1000 = 300000 ms)
            // between sends. A failed send is logged and retried on the next round instead of
            // ending the loop.
            while (isActive) {
                try {
                    sendHeartbeat(key)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Timber.w(e, "KioskRepository: heartbeat failed, retry in %d ms", HEARTBEAT_INTERVAL)
                }
                delay(HEARTBEAT_INTERVAL)
            }
        }
    }

    fun stopHeartbeat() {
        // Clearing the key means a later resumeHeartbeat starts nothing.
        talkPreferences.clearKioskHeartbeatKey()
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    private suspend fun sendHeartbeat(key: String) {
        kioskApi.sendHeartbeat(key = key, machineName = machineName)
    }

    companion object {
        private const val HEARTBEAT_INTERVAL = 5 * 60 * 1000L
    }
}
