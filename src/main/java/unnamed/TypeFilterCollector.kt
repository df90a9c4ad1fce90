/*
 * Forwards only Rankings whose key is RoomSummary::class to the wrapped collector and drops all
 * others.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollector(
    private val collector: FlowCollector<Ranking>)
    : FlowCollector<Ranking> {

    override suspend fun emit(value: Ranking) {
        if (value.key == RoomSummary::class) {
            collector.emit(value)
        }
    }
}
