/*
 * Adapts a SourceValue flow into a Wrapper flow: each collection starts a fresh upstream
 * collection, and an inner collector converts every value and forwards it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that turns each upstream value into a Wrapper through the given factory. */
class TransformingFlow(
    private val upstream: Flow<SourceValue>,
    private val transform: WrapperFactory
) : Flow<Wrapper> {
    override suspend fun collect(collector: FlowCollector<Wrapper>) {
        upstream.collect(TransformingCollector(collector, transform))
    }

    class TransformingCollector(
        private val collector: FlowCollector<Wrapper>,
        private val transform: WrapperFactory
    ) : FlowCollector<SourceValue> {
        override suspend fun emit(value: SourceValue) {
            // Emission suspends until the downstream collector has handled the wrapped value, so
            // upstream order is kept.
            collector.emit(transform.create(value))
        }
    }
}
