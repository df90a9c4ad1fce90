/*
 * Forwards each value downstream only if the predicate accepts it; non-List values fail the cast.
 */
package unnamed

class FilteredFlowCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val predicate: (List<*>) -> Boolean
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value as List<*>)) collector.emit(value)
    }
}
