/*
 * Maps an Event flow to Relations lazily: nothing runs until collect wraps the collector in
 * MapCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(
    private val upstream: Flow<Event>
) : Flow<Relations> {
    override suspend fun collect(collector: FlowCollector<Relations>) {
        upstream.collect(MapCollector(collector))
    }
}
