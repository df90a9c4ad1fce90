/*
 * Maps a flow of Action.AddAction to TimelineOperationError values, collecting the source anew
 * through a new MappedEventCollector on each collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedEventFlow(
    private val source: Flow<Action.AddAction>,
) : Flow<TimelineOperationError> {
    override suspend fun collect(collector: FlowCollector<TimelineOperationError>) {
        source.collect(MappedEventCollector(collector))
    }
}
