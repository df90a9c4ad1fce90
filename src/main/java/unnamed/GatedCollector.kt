/*
 * Each incoming set of changed names triggers a fresh performQuery with the stored source, flag
 * and filter, and the set itself is ignored.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GatedCollector<T>(
    private val downstream: FlowCollector<T>,
    private val source: SourceHandle,
    private val flag: Boolean,
    private val filter: SourceFilter<T>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        downstream.emit(
            performQuery(source, true, flag, filter)
        )
    }
}
