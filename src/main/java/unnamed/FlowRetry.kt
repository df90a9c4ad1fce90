/*
 * Runs a suspending block repeatedly with exponential backoff, gated by a stream of RUN, PAUSE and
 * STOP states. retryResults copies the state flow into a one-slot replay flow. It waits there
 * while paused, ends its loop on STOP, and otherwise retries the block until it succeeds, emitting
 * each result. retryWithBackoff drains every result, while retryCollect keeps only the first. The
 * AppState extensions turn a set of allowed app states into RUN and every other state into PAUSE.
 */
package unnamed

import arrow.resilience.Schedule
import arrow.resilience.retry
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

val logger = Logger

suspend fun <T> retryWithBackoff(
    states: Flow<RetryState>,
    initialDelay: Duration,
    factor: Double,
    maxDelay: Duration,
    onRetry: suspend (Throwable) -> Unit,
    onCancel: suspend () -> Unit,
    block: suspend () -> T,
) {
    // Collects and discards every value, so block runs again after each success until the states
    // give STOP or the caller is cancelled.
    retryResults(
        states = states,
        initialDelay = initialDelay,
        factor = factor,
        maxDelay = maxDelay,
        onRetry = onRetry,
        onCancel = onCancel,
        block = block,
    )
        .collect()
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> retryResults(
    states: Flow<RetryState>,
    initialDelay: Duration,
    factor: Double,
    maxDelay: Duration,
    onRetry: suspend (Throwable) -> Unit,
    onCancel: suspend () -> Unit,
    block: suspend () -> T,
): Flow<T> {
    val events = flow<RetryEvent> {
        coroutineScope {
            // Replay of 1 keeps the latest state, so the gate and the policy read it with first();
            // until states emits once, both suspend.
            val controlFlow = MutableSharedFlow<RetryState>(replay = 1)
            // Keeps controlFlow current for the whole loop; it is cancelled once the loop breaks.
            val job = launch {
                states.collectLatest { controlFlow.emit(it) }
            }
            // Exponential backoff capped at maxDelay, retrying only while the state is RUN
            val policy = Schedule.exponential<Throwable>(initialDelay, factor)
                .or(Schedule.spaced(maxDelay), ::Pair) { left, right ->
                    minOf(left ?: Duration.ZERO, right ?: Duration.ZERO)
                }
                .and(Schedule.doWhile { _, _ -> controlFlow.first() == RetryState.RUN })
                .log { error, _ ->
                    if (error !is CancellationException) {
                        // Called before each wait between attempts; cancellations are not
                        // reported.
                        onRetry(error)
                    }
                }
            // Each pass waits at the gate, then runs block until it succeeds and emits its value;
            // the loop ends only on STOP or when the collector cancels.
            while (currentCoroutineContext().isActive) {
                try {
                    // Suspends while paused; true once stopped
                    val stopped = controlFlow.transform { state ->
                        when (state) {
                            RetryState.RUN -> emit(false)
                            // Emits nothing, so first() keeps waiting for a later state.
                            RetryState.PAUSE -> Unit
                            RetryState.STOP -> emit(true)
                        }
                    }.first()
                    if (stopped) {
                        break
                    }
                    // Sleeps between failures by the policy: with 100 ms and factor 2 the waits
                    // are 100, 200, 400 ms and so on, until 100 ms × 2^12 = 409.6 s, which is cut
                    // to 5 minutes. Once the state leaves RUN, the policy stops and retry rethrows
                    // the last error, which the catch logs before the loop returns to the gate.
                    val result = policy.retry { block() }
                    emit(RetryEvent.Value(result))
                    // Lets the collector run before Completed is emitted.
                    yield()
                    emit(RetryEvent.Completed)
                } catch (e: Exception) {
                    // Cancellation is passed on after onCancel, and this includes a collector that
                    // stops early, as first() in retryCollect does. Any other error is logged and
                    // the loop goes back to the gate.
                    if (e is CancellationException) {
                        onCancel()
                        throw e
                    }
                    logger.error { "retry loop operation after exception" }
                }
            }
            job.cancel()
        }
    }.buffer(0)
    // buffer(0) hands each event over without queueing; Completed markers are dropped here and
    // only values reach the caller.
    return events.transform { event ->
        if (event is RetryEvent.Value) {
            emit(event.value as T)
        }
    }
}

suspend fun <T> StateFlow<AppState>.retryItems(
    allowedState: AppState,
    vararg allowedStates: AppState,
    initialDelay: Duration = 100.milliseconds,
    factor: Double = 2.0,
    maxDelay: Duration = 5.minutes,
    onRetry: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    block: suspend () -> T,
) {
    // Listed states map to RUN and all others to PAUSE; STOP is never produced, so the loop ends
    // only by cancellation.
    val allowed = listOf(allowedState) + allowedStates
    retryWithBackoff(
        states = map { value ->
            if (allowed.contains(value)) RetryState.RUN else RetryState.PAUSE
        },
        initialDelay = initialDelay,
        factor = factor,
        maxDelay = maxDelay,
        onRetry = onRetry,
        onCancel = onCancel,
        block = block,
    )
}

/**
 * Returns the first value block produces; collection stops right after it.
 */
suspend fun <T> retryCollect(
    states: Flow<RetryState>,
    initialDelay: Duration = 100.milliseconds,
    factor: Double = 2.0,
    maxDelay: Duration = 5.minutes,
    onRetry: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    block: suspend () -> T,
): T =
    retryResults(
        states = states,
        initialDelay = initialDelay,
        factor = factor,
        maxDelay = maxDelay,
        onRetry = onRetry,
        onCancel = onCancel,
        block = block,
    )
        .first()

suspend fun <T> StateFlow<AppState>.retryList(
    allowedState: AppState,
    vararg allowedStates: AppState,
    initialDelay: Duration = 100.milliseconds,
    factor: Double = 2.0,
    maxDelay: Duration = 5.minutes,
    onRetry: suspend (Throwable) -> Unit = {},
    onCancel: suspend () -> Unit = {},
    block: suspend () -> T,
): T = coroutineScope {
    val allowed = listOf(allowedState) + allowedStates
    // Same mapping as retryItems, but returns the first value that block produces while the app is
    // in an allowed state.
    retryCollect(
        states = this@retryList.map { value ->
            if (allowed.contains(value)) RetryState.RUN else RetryState.PAUSE
        },
        initialDelay = initialDelay,
        factor = factor,
        maxDelay = maxDelay,
        onRetry = onRetry,
        onCancel = onCancel,
        block = block,
    )
}
