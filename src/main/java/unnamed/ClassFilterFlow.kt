/*
 * Wraps a Ranking flow so each collection goes through ClassFilterCollector, which lets only
 * RoomEntity-keyed rankings reach the caller.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClassFilterFlow(
    private val flow: Flow<Ranking>
) : Flow<Ranking> {

    override suspend fun collect(collector: FlowCollector<Ranking>) {
        flow.collect(
            ClassFilterCollector(collector)
        )
    }
}
