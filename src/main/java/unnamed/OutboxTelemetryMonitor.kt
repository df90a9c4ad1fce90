/*
 * Launches a background coroutine that polls the outbox every pollInterval. Each tick reads one
 * snapshot of messages that have no failure and no sentAt, which counts them as queued. It
 * publishes the queue depth only when the depth changes. It reports each message that is queued
 * past stuckThreshold once for as long as it stays queued. Errors are logged, and the loop retries
 * on the next tick.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.brirolor.talk.messenger.telemetry.FailureEvent
import ru.brirolor.talk.messenger.telemetry.Telemetry

internal class OutboxTelemetryMonitor(
    private val outbox: Policy,
    private val telemetry: Telemetry,
    private val clock: Capacity,
    private val retryPolicy: TimestampResolver,
    private val stuckThreshold: Duration = 1.minutes,
    private val pollInterval: Duration = 1.minutes,
) : ScopeTag {
    /**
     * Returns right after launching, and the loop runs until the given scope is cancelled.
     */
    override suspend fun start(scope: CoroutineScope) {
        scope.launch(
            CoroutineName(THREAD_NAME),
        ) {
            observeOutbox()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    private suspend fun observeOutbox() {
        // Refs of messages already reported as stuck; pruned to those still queued on every tick.
        val reportedMessageRefs = mutableSetOf<String>()
        // The value -1 never equals a real size, so the first tick always emits the counter, even
        // for an empty queue.
        var previousQueueDepth = -1
        while (coroutineContext.isActive) {
            try {
                // Flow.timeout throws TimeoutCancellationException if 200 ms pass without an
                // emission, so a silent outbox ends this tick instead of blocking it.
                val queuedMessages = outbox.observeMessages()
                    .timeout(200.milliseconds)
                    .flatMapLatest { refs ->
                        if (refs.isEmpty()) {
                            flowOf(emptyList())
                        } else {
                            // combine emits only after every message flow has emitted once, and
                            // first() takes that first full list.
                            combine(refs.values) { messages -> messages.toList() }
                        }
                    }
                    .distinctUntilChanged()
                    .first()
                    .filter { message ->
                        message.failure() == null && message.sentAt() == null
                    }

                if (queuedMessages.size != previousQueueDepth) {
                    telemetry.counter(
                        name = METRIC_OUTBOX_QUEUE_DEPTH,
                        value = queuedMessages.size,
                    )
                    previousQueueDepth = queuedMessages.size
                }

                val now = clock.now()
                // A message is stuck once now reaches the resolved timestamp plus the threshold,
                // for example 0 ms + 60000 ms when now is 60000 ms. Set.add returns false for refs
                // already reported, so those are skipped.
                val stuck = queuedMessages
                    .filter { now >= retryPolicy.selectTimestamp(it).plus(stuckThreshold) }
                    .filter { reportedMessageRefs.add(it.ref()) }

                stuck.forEach { message ->
                    telemetry.report(
                        FailureEvent.OutboxStuckInQueue(
                            chatRef = message.chat().ref(),
                            messageRef = message.ref(),
                            queueAgeMillis = (now - message.createdAt()).inWholeMilliseconds.coerceAtLeast(0L),
                            queueDepth = queuedMessages.size,
                        ),
                    )
                }

                // Drops refs that have left the queue, so the set stays within the queue size and
                // such a message can be reported again if it comes back.
                reportedMessageRefs.retainAll(
                    queuedMessages.mapTo(mutableSetOf()) { message ->
                        message.ref()
                    },
                )
            } catch (error: TimeoutCancellationException) {
                outboxTelemetryLogger.warn(error) {
                    "не удалось снять метрики outbox-очереди, попробуем в следующем тике"
                }
            } catch (error: CancellationException) {
                // Real cancellation is rethrown, so the loop stops with its scope.
                throw error
            } catch (error: Exception) {
                outboxTelemetryLogger.warn(error) {
                    "не удалось снять метрики outbox-очереди, попробуем в следующем тике"
                }
            }
            delay(pollInterval)
        }
    }

    private companion object {
        private const val THREAD_NAME: String = "outbox-telemetry-observer"
        private const val METRIC_OUTBOX_QUEUE_DEPTH: String = "messenger.outbox.queue_depth"
    }
}
