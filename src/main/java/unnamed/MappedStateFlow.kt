/*
 * Turns a flow of ReducerState into a flow of maps. Each collect wraps the downstream collector,
 * so every upstream state is converted with resolver.toPendingMap of its pending operations and
 * emitted in the same order. Nothing runs until collect is called.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStateFlow(
    private val upstream: Flow<ReducerState>,
    private val resolver: Resolver
): Flow<Map<*, *>>{
    override suspend fun collect(collector: FlowCollector<Map<*, *>>) {
        val downstream = MappedEmitCollector(collector, resolver)

        upstream.collect(downstream)
    }

    private class MappedEmitCollector(
        private val downstream: FlowCollector<Map<*, *>>,
        private val resolver: Resolver
    ): FlowCollector<ReducerState> {
        override suspend fun emit(
            value: ReducerState,
        ) {
            val mapped = resolver.toPendingMap(value.getPendingOperations())

            downstream.emit(mapped)
        }
    }
}
