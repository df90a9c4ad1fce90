/*
 * Runs a retry loop that keeps checking whether the app's URL can be reached while a kiosk mode is
 * active, and notifies a callback once it can. startRecovery sets isRecovering; scheduleRetry then
 * starts a delayed job that calls performRetryAttempt, which checks hasUrlAccess and either
 * finishes recovery or schedules the next, longer delay. The network callbacks pause the timer or
 * restart it from the shortest delay. All of them share isRecovering, retryAttempt and retryJob,
 * and by default run on the main dispatcher.
 */
package ru.brirolor.talk.webview.features.kiosk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.brirolor.talk.webview.features.filelogger.AppStateMonitor
import ru.brirolor.talk.webview.features.filelogger.WebViewEventFileLogger
import timber.log.Timber
import kotlin.math.pow
import kotlin.random.Random

class KioskConnectionRecoveryManager(
    private val kioskModeResolver: KioskModeResolver,
    private val fileLogger: WebViewEventFileLogger,
    private val appStateMonitor: AppStateMonitor,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) {
    object Constant {
        internal const val BASE_DELAY_MS = 1000L
        internal const val MAX_DELAY_MS = 30000L
        internal const val JITTER_FACTOR = 0.5
    }

    /**
     * Holds the one pending delayed attempt, so it can be cancelled when the network drops or
     * recovery stops.
     */
    private var retryJob: Job? = null
    private var retryAttempt = 0

    var isRecovering: Boolean = false
        private set

    var onConnectionRestored: (() -> Unit)? = null

    /**
     * Doubles the base delay per attempt, caps it at 30 s, then adds up to half of that as random
     * jitter. For example, attempt 1 gives 2000 plus 0 to 1000, so 2000 to 3000 ms; attempt 5
     * gives 32000, capped to 30000, so 30000 to 45000 ms.
     */
    private fun calculateRetryDelay(attempt: Int): Long {
        val exponentialDelay = Constant.BASE_DELAY_MS * 2.0.pow(attempt.toDouble())
        val cappedDelay = minOf(exponentialDelay, Constant.MAX_DELAY_MS.toDouble())
        val jitter = Random.nextDouble() * cappedDelay * Constant.JITTER_FACTOR
        return (cappedDelay + jitter).toLong()
    }

    private fun handleConnectionRestored() {
        log("Connection restored")
        // Stops recovery before invoking the callback, so isRecovering is already false if the
        // callback starts recovery again.
        stopRecovery()
        onConnectionRestored?.invoke()
    }

    private fun log(message: String) {
        val fullMessage = "[KioskRecovery] $message"
        fileLogger.logInfo(fullMessage)
        Timber.d(fullMessage)
    }

    private fun performRetryAttempt() {
        if (!isRecovering) return

        // The kiosk mode can be switched off while waiting, and then the loop ends instead of
        // retrying.
        if (!kioskModeResolver.isActive()) {
            stopRecovery()
            return
        }

        retryAttempt++
        log("Retry attempt #$retryAttempt")

        scope.launch {
            val isConnected = appStateMonitor.hasUrlAccess()

            // Recovery may have been stopped after this coroutine was launched, and then neither
            // outcome is acted on.
            if (!isRecovering) return@launch

            if (isConnected) {
                handleConnectionRestored()
            } else {
                scheduleRetry()
            }
        }
    }

    private fun scheduleRetry() {
        // Cancels any earlier timer so that at most one delayed attempt is pending.
        retryJob?.cancel()

        val delayMs = calculateRetryDelay(retryAttempt)

        retryJob = scope.launch {
            delay(delayMs)
            performRetryAttempt()
        }
    }

    fun handleNetworkBecameAvailable() {
        if (!isRecovering || !kioskModeResolver.isActive()) return
        log("Network became available")
        // Restarting from attempt 0 makes the next check come after 1000 to 1500 ms, not after the
        // last backed-off delay.
        retryAttempt = 0
        scheduleRetry()
    }

    fun handleNetworkBecameUnavailable() {
        if (!isRecovering) return
        log("Network became unavailable, pausing")
        // Only the timer is cancelled; isRecovering stays true, so handleNetworkBecameAvailable
        // can resume the loop.
        retryJob?.cancel()
        retryJob = null
    }

    fun startRecovery() {
        // Does nothing when no kiosk mode is active or recovery is already running.
        val kioskMode = kioskModeResolver.activeMode() ?: return
        if (isRecovering) return

        isRecovering = true
        retryAttempt = 0

        log("Recovery started, mode=$kioskMode")

        // With no network, the first attempt waits for handleNetworkBecameAvailable.
        if (appStateMonitor.isNetworkAvailable) {
            scheduleRetry()
        }
    }

    fun stopRecovery() {
        if (!isRecovering) return

        retryJob?.cancel()
        retryJob = null
        isRecovering = false
        retryAttempt = 0

        log("Recovery stopped")
    }

    /**
     * When a kiosk mode is active, this ends any recovery in progress and schedules no attempt
     * itself.
     */
    fun triggerManualRetry() {
        if (!kioskModeResolver.isActive()) {
            return
        }
        stopRecovery()
    }
}
