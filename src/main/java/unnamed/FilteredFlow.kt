/*
 * Wraps a flow so only list values passing the predicate reach the collector.
 */
package unnamed

class FilteredFlow(private val source: Flow<Any?>, private val predicate: (List<*>) -> Boolean) : Flow<Any?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        source.collect(FilteredFlowCollector(collector, predicate))
    }
}
