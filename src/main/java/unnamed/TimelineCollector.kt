package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withTimeoutOrNull

class TimelineCollector(
    private val downstream: FlowCollector<FetchResult?>,
    private val timeout: Long
) : FlowCollector<Deferred<Flow<FetchResult?>>> {
    override suspend fun emit(value: Deferred<Flow<FetchResult?>>) {
        // The timeline flow is collected twice, once for any result and once for one with c() set,
        // so it must support repeated collection.
        val firstResult = value.await().filterNotNull().firstOrNull()
        // Wait up to the timeout for a result with c() set; fall back to the first result otherwise.
        val timedResult = withTimeoutOrNull(timeout) { value.await().filterNotNull().first { it.c() != null } }
        // Emits null when the flow has no non-null result.
        downstream.emit(timedResult ?: firstResult)
    }
}
