/*
 * Turns each upstream engine state into a null item so it can be merged with a flow of items of
 * the same type; the state value itself is discarded.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits null for every upstream state.
internal class ForwardFlow(private val upstream: Flow<EngineState>) : Flow<ItemSource?> {
    override suspend fun collect(collector: FlowCollector<ItemSource?>) {
        upstream.collect(ForwardCollector(collector))
    }

    private class ForwardCollector(private val downstream: FlowCollector<ItemSource?>) : FlowCollector<EngineState> {
        override suspend fun emit(value: EngineState) {
            downstream.emit(null)
        }
    }
}
