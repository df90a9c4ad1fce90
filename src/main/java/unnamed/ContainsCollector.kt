/*
 * Maps each received room-id set to whether it holds roomId, and emits that Boolean downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ContainsCollector(private val collector: FlowCollector<Boolean>, private val roomId: RoomId) : FlowCollector<Set<RoomId>> {
    override suspend fun emit(value: Set<RoomId>) {
        collector.emit(value.contains(roomId))
    }
}
