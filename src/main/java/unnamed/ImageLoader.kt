/*
 * Loads bitmaps for the most recently requested set of keys and publishes the finished ones as a
 * map. Requested key lists pass through a bounded channel into one collector coroutine, which
 * skips repeats, conflates and throttles them. For each new key the handler starts a child load
 * recorded as InFlight, then cancels and drops every key missing from the latest request. All
 * bookkeeping lives in one MutableStateFlow, and observers see only its Loaded entries.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class ImageLoader(
    scope: CoroutineScope,
    private val repository: Repository,
    private val timeout: Duration = 100.milliseconds
) {
    /**
     * Holds up to ten pending request lists; trySend in enqueue never suspends, and when the
     * buffer is full the list is not queued.
     */
    private val events = Channel<List<ImageKey>>(10)

    private val state = MutableStateFlow(emptyMap<ImageKey, LoadState>())

    /**
     * Distinct filtering runs on the loaded-only map, so adding or removing InFlight entries
     * produces no new emission.
     */
    fun observeState(): Flow<Map<ImageKey, LoadedBitmap>> {
        return StateFlowWrapper(state)
            .distinctUntilChanged()
    }

    fun enqueue(requestedKeys: List<ImageKey>) {
        events.trySend(requestedKeys)
    }

    init {
        scope.launch {
            // Passing this collecting coroutine's scope to the handler makes each load job its
            // child.
            events.consumeAsFlow()
                .distinctUntilChanged()
                .applyTimeout(timeout)
                .collect(KeysUpdateHandler(this))
        }
    }

    private inner class KeysUpdateHandler(val scope: CoroutineScope) : FlowCollector<List<ImageKey>> {

        override suspend fun emit(requestedKeys: List<ImageKey>) {
            val newKeys = requestedKeys.filterNot { it in state.value }
            newKeys.forEach { key ->
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    state.update { current ->
                        check(key !in current)
                        current + (key to LoadState.InFlight(job = currentCoroutineContext().job))
                    }

                    val loaded = repository.load(key)

                    state.update { current ->
                        current + (key to LoadState.Loaded(bitmap = loaded))
                    }
                }
            }

            // Example: state {A Loaded, B InFlight} and request [A, C] start C, cancel B's job and
            // remove B, leaving A and C.
            val invalidatedKeys = state.value.keys.filterNot { it in requestedKeys }
            invalidatedKeys.forEach { key ->
                (state.value[key] as? LoadState.InFlight)?.job?.cancel()
            }
            state.update { it - invalidatedKeys.toSet() }
        }
    }

    // Схлопывает значения и пропускает не больше одного за timeout
    private fun <T> Flow<T>.applyTimeout(timeout: Duration): Flow<T> {
        val conflated = conflate()
        return flow {
            // The delay after each emit keeps the collector busy while conflate keeps only the
            // newest list, so lists L1, L2 and L3 sent within one timeout deliver L1 at once and
            // L3 after the delay.
            conflated.collect(ThrottlingCollector(this, timeout))
        }
    }
    private class MapFilterCollector(private val downstream: FlowCollector<Map<ImageKey, LoadedBitmap>>) :
        FlowCollector<Map<ImageKey, ImageLoader.LoadState>> {
        override suspend fun emit(value: Map<ImageKey, ImageLoader.LoadState>) {
            val pixels: Map<ImageKey, LoadedBitmap> = buildMap(value.size) {
                value.forEach { (key, loadState) ->
                    if (loadState is LoadState.Loaded) {
                        this[key] = loadState.bitmap
                    }
                }
            }
            downstream.emit(pixels)
        }
    }

    sealed interface LoadState {
        data class InFlight(val job: Job) : LoadState
        data class Loaded(val bitmap: LoadedBitmap) : LoadState
    }

    private class StateFlowWrapper(private val flow: Flow<Map<ImageKey, ImageLoader.LoadState>>) : Flow<Map<ImageKey, LoadedBitmap>> {
        override suspend fun collect(collector: FlowCollector<Map<ImageKey, LoadedBitmap>>) {
            flow.collect(MapFilterCollector(collector))
        }
    }
    private class ThrottlingCollector<T>(private val downstream: FlowCollector<T>,
        private val timeout: Duration) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            downstream.emit(value)
            delay(timeout)
        }
    }
}
