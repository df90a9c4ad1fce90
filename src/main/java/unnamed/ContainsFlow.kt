/*
 * A Boolean flow that, on each collect, collects source through a ContainsCollector to report
 * roomId's membership.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContainsFlow(private val source: Flow<Set<RoomId>>, private val roomId: RoomId) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ContainsCollector(collector, roomId))
    }
}
