package unnamed

/**
 * Filters by wrapping the downstream collector; nothing is collected until collect runs.
 */
class FilteredFlow(private val source: Flow, private val predicate: (List<*>) -> Boolean) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        source.collect(FilteredFlowCollector(collector, predicate))
    }
}
