package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalCoroutinesApi::class)
fun <K, V> delayFlow(
    flow: Flow<Map<K, Flow<V>>>,
    duration: Duration = 200.milliseconds
): Flow<Map<K, V>> = flow {
    // Waits after each upstream map before the next one is taken
    flow.collect { map ->
        emit(map)
        // Emission happens before the delay, so the first map passes at once; later maps wait
        // while this collector suspends, and flatMapLatest drops the inner flows of any map it
        // replaces.
        delay(duration)
    }
}
    .flatMapLatest { map ->
        if (map.isEmpty()) {
            // combine over an empty list would never emit, so empty input yields one empty map.
            flowOf(emptyMap<K, V>())
        } else {
            // combine emits only after every entry's flow has produced a value, so a
            // never-emitting flow holds back the whole map.
            combine(map.map { entry -> entry.value.map { entry.key to it } }) { it.toMap() }
        }
    }
    .distinctUntilChanged()

@OptIn(ExperimentalCoroutinesApi::class)
fun <K, V : Any> delayFlowList(
    flow: Flow<Map<K, Flow<V?>>>,
    duration: Duration = 200.milliseconds
): Flow<Map<K, V>> = flow {
    // Waits after each upstream map before the next one is taken
    flow.collect { map ->
        emit(map)
        delay(duration)
    }
}
    .flatMapLatest { map ->
        if (map.isEmpty()) {
            flowOf(emptyMap<K, V>())
        } else {
            // Entries whose flow currently holds null are left out of the result
            combine(map.map { entry -> entry.value.map { value -> value?.let { entry.key to it } } }) {
                // Null entries are dropped, so an all-null round emits an empty map.
                it.filterNotNull().toMap()
            }
        }
    }
    .distinctUntilChanged()
