/*
 * Emits into the collector a combination of every flow whose state key belongs to this room, taken
 * from an untyped map of state keys to flows; each matching flow is wrapped before being combined.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CombineFlows(
    private val roomId: RoomId,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        flows: Any?,
    ) =
        collector.emitAll(
            (flows as Map<StateKey, Flow<Any?>>)
                .entries
                .filter {
                    it.key.roomId == roomId
                }
                .associate { (key, value) ->
                    key to value
                }
                .values
                .toList()
                .let {
                    // When no key matches, for example a map holding only other rooms' keys,
                    // exactly one empty list is emitted and the flow completes.
                    if (it.isEmpty())
                        flowOf(emptyList())
                    else
                        CombinedFlow(*it.map { flow -> t38.T(flow, FlowErrorHandler()) }.toList().toTypedArray())
                },
        )
}
