/*
 * Fans telemetry calls out to a list of reporters through a bounded queue drained by one coroutine
 * on the given scope. Each public call takes a snapshot of the current context map and enqueues a
 * command without suspending. When the queue is full, the oldest pending command is evicted and
 * counted. The consumer hands each command to every reporter in turn, then sends any accumulated
 * drop count as a counter, using that command's context.
 */
package ru.brirolor.talk.messenger.telemetry.impl

import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.TimeSource
import ru.brirolor.talk.messenger.telemetry.ContextKey
import ru.brirolor.talk.messenger.telemetry.FailureEvent
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryCategory
import ru.brirolor.talk.messenger.telemetry.TelemetryDropReason
import ru.brirolor.talk.messenger.telemetry.TelemetrySpan

internal class CompositeTelemetry(
    private val reporters: List<TelemetryReporter>,
    scope: CoroutineScope,
    private val timeSource: TimeSource = TimeSource.Monotonic,
) : Telemetry {
    /**
     * The context is read once per enqueue, so a queued command keeps the values that were set
     * when it was created, even if they change later.
     */
    private val currentContext = MutableStateFlow<Map<ContextKey, String>>(emptyMap())
    private val droppedCommands = MutableStateFlow(0L)

    // Commands evicted on overflow are counted and reported later as a dropped-events counter.
    private val commands = Channel<Enqueued>(QUEUE_CAPACITY, BufferOverflow.DROP_OLDEST) {
        droppedCommands.update { it + 1 }
    }

    init {
        // There is a single consumer, so reporters are called one command at a time, in enqueue
        // order, with evicted commands skipped.
        scope.launch(CoroutineName("telemetry-consumer")) {
            for ((command, context) in commands) {
                deliver(command, context)
                // This runs after every delivery, so evictions that happened while the queue was
                // busy are reported as soon as it moves again.
                reportDroppedIfAny(context)
            }
        }
    }

    override fun setContext(key: ContextKey, value: String?) {
        currentContext.update { current ->
            if (value == null) current - key else current + (key to value)
        }
    }

    override fun event(
        name: String,
        params: Map<String, String>,
        category: TelemetryCategory,
    ) {
        enqueue(TelemetryCommand.Event(name, params, category))
    }

    override fun counter(
        name: String,
        value: Long,
        params: Map<String, String>,
        category: TelemetryCategory,
    ) {
        enqueue(TelemetryCommand.Counter(name, value, params, category))
    }

    override fun timing(
        name: String,
        duration: Duration,
        params: Map<String, String>,
        category: TelemetryCategory,
    ) {
        enqueue(
            TelemetryCommand.Timing(
                name = name,
                durationMs = duration.inWholeMilliseconds.coerceAtLeast(0),
                params = params,
                category = category,
            ),
        )
    }

    /**
     * The span enqueues its timing only when it finishes, so its context snapshot is taken at
     * finish time, not start time.
     */
    override fun startSpan(name: String, params: Map<String, String>): TelemetrySpan =
        DefaultTelemetrySpan(name, params, timeSource) { spanName, durationMs, tags ->
            enqueue(TelemetryCommand.Timing(name = spanName, durationMs = durationMs, params = tags))
        }

    override fun error(throwable: Throwable, context: Map<String, String>) {
        enqueue(TelemetryCommand.Error(throwable, context))
    }

    override fun report(event: FailureEvent) {
        enqueue(TelemetryCommand.Report(event))
    }

    private fun enqueue(command: TelemetryCommand) {
        // With DROP_OLDEST, the send does not suspend while the channel is open. At capacity it
        // evicts the oldest command, which bumps the drop counter, and keeps this one.
        commands.trySend(Enqueued(command, currentContext.value))
    }

    private fun reportDroppedIfAny(context: Map<ContextKey, String>) {
        // Reading and zeroing happen in one atomic step, so a concurrent eviction lands in this
        // report or the next one. For example, 3 evictions produce one counter with value 3, and
        // the count is then 0.
        val dropped = droppedCommands.getAndUpdate { 0 }
        if (dropped > 0) {
            // The drop report is delivered directly rather than enqueued, so it cannot itself be
            // evicted.
            deliver(
                TelemetryCommand.Counter(
                    name = "app.telemetry.dropped_events",
                    value = dropped,
                    params = mapOf("reason" to TelemetryDropReason.QueueOverflow.tagValue),
                ),
                context,
            )
        }
    }

    private fun deliver(command: TelemetryCommand, context: Map<ContextKey, String>) {
        // Each reporter is isolated: if one throws, the error is logged and the remaining
        // reporters still get the command.
        reporters.forEach { reporter ->
            try {
                reporter.handle(command, context)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                Logger.w(error, TAG) {
                    "Репортер ${reporter::class.simpleName} упал на ${command::class.simpleName}"
                }
            }
        }
    }

    data class Enqueued(
        val command: TelemetryCommand,
        val context: Map<ContextKey, String>,
    )

    private companion object {
        const val TAG = "Telemetry"
        const val QUEUE_CAPACITY = 1024
    }
}
