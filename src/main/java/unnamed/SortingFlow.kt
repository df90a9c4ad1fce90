/*
 * Wraps an upstream flow of lists so every list reaches the collector sorted by key through
 * SortingCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortingFlow(
    private val upstream: Flow<List<FetchResult>>
) : Flow<List<FetchResult>> {
    override suspend fun collect(collector: FlowCollector<List<FetchResult>>) {
        upstream.collect(SortingCollector(collector))
    }
}
