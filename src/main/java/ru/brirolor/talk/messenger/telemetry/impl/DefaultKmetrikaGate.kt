/*
 * Sends events to a Kmetrika client that is built at construction, behind a send guard that can
 * refuse sends after failures. The client reports its errors through LoggerInternal, which counts
 * each failure and notifies the guard. trackEvent drops an event whenever the guard refuses it.
 * The failure and drop counts and the pause state are exposed as read-only properties.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate
import ru.brirolor.talk.messenger.telemetry.TelemetryEnvironment
import unnamed.KmetrikaConfig
import unnamed.KmetrikaContextProvider
import unnamed.KmetrikaEnvironment
import unnamed.KmetrikaFactory
import unnamed.KmetrikaLogger

class DefaultKmetrikaGate(environment: TelemetryEnvironment) : KmetrikaGate {

    /**
     * The guard's pause is set to twice the sync interval, which is 120 seconds with the 60-second
     * interval below.
     */
    private val guard = SendGuard(pause = SYNC_INTERVAL * 2)

    private val failures = MutableStateFlow(0L)

    /**
     * This is declared after guard and failures so that both exist before the client can call
     * LoggerInternal.
     */
    private val metrika = KmetrikaFactory.create(
        KmetrikaConfig(
            environment = when (environment) {
                TelemetryEnvironment.Production -> KmetrikaEnvironment.Production
                TelemetryEnvironment.Staging -> KmetrikaEnvironment.Staging
            },
            topicKey = TOPIC_KEY,
            logger = LoggerInternal(),
            contextProvider = ContextProviderInternal(),
            syncInterval = SYNC_INTERVAL,
            topicSource = TOPIC_SOURCE,
        ),
    )

    override val droppedEventCount: Long
        get() = guard.droppedEvents.value

    override val sendFailureCount: Long
        get() = failures.value

    override val isSendPaused: Boolean
        get() = guard.isPaused()

    override fun trackEvent(eventName: String, category: String, params: Map<String, Any>) {
        // A refused event is neither sent nor kept here.
        if (!guard.allowSend()) return
        metrika.trackEvent(eventName, category, params)
    }

    /**
     * It is an inner class so that it can update this gate's failure counter and guard.
     */
    inner class LoggerInternal : KmetrikaLogger {
        override fun debug(message: String) {
            Logger.d(message, tag = TAG)
        }

        override fun error(message: String, throwable: Throwable?) {
            // Cancellation does not count as a send failure, so it neither increments the count
            // nor notifies the guard.
            if (throwable is CancellationException) return
            failures.update { it + 1 }
            guard.onSendFailure()
            Logger.e(message, throwable, tag = TAG)
        }
    }

    class ContextProviderInternal : KmetrikaContextProvider {
        override suspend fun getUserId() = ANONYMOUS_USER_ID
    }

    private companion object {
        const val TAG = "TelemetryKmetrika"
        const val TOPIC_KEY = "Talk"
        const val TOPIC_SOURCE = "Mobile"
        const val ANONYMOUS_USER_ID = "00000000-0000-0000-0000-000000000000"

        val SYNC_INTERVAL = 60.seconds
    }
}
