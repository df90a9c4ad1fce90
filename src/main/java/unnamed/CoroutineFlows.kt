/*
 * Adapts batched Ranking deliveries from a Batcher to coroutine flows and suspend callbacks.
 * filterOfType is the shared filter: the batch helpers turn each delivered key range into a flow,
 * narrow it by type, and pass single items or whole lists to the action. The batch helpers return
 * a Callback, and attachHandler invokes that Callback when a coroutine Job completes.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.job

// Keys of ExcludedOne/ExcludedTwo are only let through when one of them is asked for
// or a period other than Ranking itself is given.
fun Flow<Ranking>.filterOfType(
    type: KClass<*>,
    period: KClass<*>? = null
): Flow<Ranking> {
    // Since && binds tighter than ||, period=null with type=Ranking gives false, so excluded keys
    // are dropped; period=ExcludedOne::class gives true.
    val includeExcluded = period != null && period != Ranking::class ||
        type == Ranking.ExcludedOne::class ||
        type == Ranking.ExcludedTwo::class
    // Every key must match type; the excluded kinds pass only when includeExcluded is true.
    return filter {
        it.key.isIn(type) &&
            (includeExcluded ||
                !it.key.isIn(Ranking.ExcludedOne::class) &&
                !it.key.isIn(Ranking.ExcludedTwo::class))
    }
}

// The batch subscription is released once the collecting side closes.
fun Batcher<Ranking>.observeLatest(timeoutMillis: Int): Flow<List<Ranking>> =
    channelFlow {
        // Each delivered list is sent into the channel, so one batch becomes one emission.
        val handle = batch(timeoutMillis) { consume ->
            send(consume)
        }
        // Suspends the producer until the collector cancels; without it the block would return and
        // close the flow at once.
        awaitClose { handle.invoke() }
    }

suspend fun Batcher<Ranking>.runBatched(
    timeoutMillis: Int,
    run: suspend () -> Unit
): Callback = batch(timeoutMillis) { run() }

suspend fun Batcher<Ranking>.flatMapOfType(
    type: KClass<*>,
    timeoutMillis: Int,
    action: suspend (Ranking) -> Unit
): Callback = batch(timeoutMillis) { keyRange ->
    with(keyRange.asFlow()) {
        // No period is passed, so excluded keys are removed unless type is one of them.
        filterOfType(type)
            .filterIsInstance<Ranking>()
            .collect { action(it) }
    }
}

suspend fun Batcher<Ranking>.mapEach(
    type: KClass<*>,
    timeoutMillis: Int,
    action: suspend (List<Ranking>) -> Unit
): Callback = batch(timeoutMillis) { keyRange ->
    with(keyRange.asFlow()) {
        // The action runs once per batch with the full filtered list, which can be empty.
        action(
            filterOfType(type)
                .filterIsInstance<Ranking>()
                .toList()
        )
    }
}

/**
 * filterType doubles as the period, so any filterType other than Ranking lets excluded keys
 * through.
 */
suspend fun Batcher<Ranking>.filterThenCollect(
    type: KClass<*>,
    filterType: KClass<*>,
    timeoutMillis: Int,
    action: suspend (Ranking) -> Unit
): Callback = batch(timeoutMillis) { keyRange ->
    keyRange.asFlow()
        .filter { it.isIn(filterType) }
        .filterOfType(type, filterType)
        .collect { action(it) }
}

suspend fun Batcher<Ranking>.mapThenCollect(
    type: KClass<*>,
    filterType: KClass<*>,
    timeoutMillis: Int,
    action: suspend (List<Ranking>) -> Unit
): Callback = batch(timeoutMillis) { keyRange ->
    keyRange.asFlow()
        .filter { it.isIn(filterType) }
        .filterOfType(type, filterType)
        .toList()
        .let { action(it) }
}

fun Callback.attachHandler(coroutineScope: CoroutineScope): DisposableHandle =
    attachHandler(coroutineScope.coroutineContext.job)

/**
 * Runs whether the job completes normally, fails or is cancelled; disposing the handle removes the
 * registration.
 */
fun Callback.attachHandler(job: Job): DisposableHandle =
    job.invokeOnCompletion { this@attachHandler.invoke() }
