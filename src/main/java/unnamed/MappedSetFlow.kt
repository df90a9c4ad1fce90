/*
 * Collects the source through MappedSetCollector, so downstream receives mapped role sets.
 */
package unnamed

class MappedSetFlow(private val source: Flow) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        source.collect(MappedSetCollector(collector))
    }
}
