/*
 * Forwards only Ranking instances to the wrapped collector, so nulls and other types are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyCollector(
    private val collector: FlowCollector<Ranking>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is Ranking) {
            collector.emit(value) } } }
