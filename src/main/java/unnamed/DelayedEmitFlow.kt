/*
 * Re-emits each map from an upstream flow to a given collector and pauses delayMillis after every
 * emission. Collection suspends until the upstream completes.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow adapter that adds a delay after each item emission.
 */
class DelayedEmitFlow(
    private val upstream: Flow<Map<String, Any?>>,
    private val delayMillis: Long
) {
    suspend fun collectWith(collector: FlowCollector<Map<String, Any?>>) {
        upstream.collect(DelayedCollector(collector, delayMillis))
    }
    
    class DelayedCollector(
        private val collector: FlowCollector<Map<String, Any?>>,
        private val delayMillis: Long
    ) : FlowCollector<Map<String, Any?>> {
        override suspend fun emit(value: Map<String, Any?>) {
            collector.emit(value)
            // The pause follows the downstream emit, so it also runs after the last item and adds
            // to the downstream's own time. A zero or negative value returns at once.
            delay(delayMillis)
        }
    }
}
