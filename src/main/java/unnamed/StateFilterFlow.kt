package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the engine states after which no item will arrive.
internal class StateFilterFlow(private val upstream: Flow<EngineState>) : Flow<EngineState> {
    override suspend fun collect(collector: FlowCollector<EngineState>) {
        upstream.collect(StateFilterCollector(collector))
    }

    private class StateFilterCollector(private val downstream: FlowCollector<EngineState>) : FlowCollector<EngineState> {
        override suspend fun emit(value: EngineState) {
            // Only Error and Terminated are passed on; Running comes before the items, so it does not
            // stop the wait for the item.
            if (value == EngineState.Error || value == EngineState.Terminated) {
                downstream.emit(value)
            }
        }
    }
}
