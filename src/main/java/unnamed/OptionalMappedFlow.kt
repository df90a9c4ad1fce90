/*
 * Collects the source through OptionalMappingCollector, so each value arrives wrapped in Optional.
 */
package unnamed

class OptionalMappedFlow(private val source: Flow) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        source.collect(OptionalMappingCollector(collector))
    }
}
