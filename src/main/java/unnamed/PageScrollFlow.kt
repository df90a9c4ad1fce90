@file:JvmName("PageScrollFlow")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits, for each page state, the keys that were present before but are missing now.
fun flowOf(source: PageScrollSource): Flow<Any?> {
    val upstream = s38.c(source.scrollStates())
    // Each collect() subscribes to the shared upstream again, with its own collector, so
    // collectors share no state.
    return object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(PageScrollCollector(collector))
        }
    }
}
