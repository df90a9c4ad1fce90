/*
 * Resolves each pending load in upstream order through TimelineCollector with the shared timeout,
 * so one slow load delays all later ones.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimelineFlow(
    private val upstream: Flow<Deferred<Flow<FetchResult?>>>,
    private val timeout: Long
) : Flow<FetchResult?> {
    override suspend fun collect(collector: FlowCollector<FetchResult?>) {
        upstream.collect(TimelineCollector(collector, timeout))
    }
}
