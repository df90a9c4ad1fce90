/*
 * Sorts each emitted list by k() into a new list before passing it downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SortingCollector(
    private val downstream: FlowCollector<List<FetchResult>>
) : FlowCollector<List<FetchResult>> {
    override suspend fun emit(value: List<FetchResult>) {
        downstream.emit(value.sortedWith(KeyComparator()))
    }
}
