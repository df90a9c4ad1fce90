/*
 * Forwards only Rankings whose key is RoomEntity::class to the wrapped collector and drops every
 * other value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ClassFilterCollector(
    private val collector: FlowCollector<Ranking>
) : FlowCollector<Ranking> {

    override suspend fun emit(value: Ranking) {
        if (value.key == RoomEntity::class) {
            collector.emit(value) } } }
