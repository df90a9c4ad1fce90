package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> createFilteredFlow(
    source: SourceHandle,
    flag: Boolean,
    sources: Array<String>,
    sourceFilter: SourceFilter<T?>
): Flow<T?> {
    // The query is built once, and every collector of the returned flow shares it.
    val filteredFlow = asFlow(source.store().query(sources, true))
    return flow {
        // Runs the read again each time the watched sources report a change.
        filteredFlow.collect(GatedCollector(this, source, flag, sourceFilter))
    }
}
