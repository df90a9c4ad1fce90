package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits the MapValue of each upstream Wrapper. */
class UnwrappingFlow(private val upstream: Flow<Wrapper>) : Flow<MapValue> {
    override suspend fun collect(collector: FlowCollector<MapValue>) {
        // Emits one MapValue per Wrapper, in upstream order, with no buffering.
        upstream.collect { wrapper ->
            collector.emit(wrapper.mapValue())
        }
    }
}
