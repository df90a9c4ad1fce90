package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Collector that forwards only the results of the given room.
class AccountFilterCollector<R>(
    private val downstream: FlowCollector<R>,
    private val key: RoomId,
) : FlowCollector<R> {
    override suspend fun emit(value: R) {
        // The cast holds because this collector is only used on flows of FetchResult; other values
        // would throw.
        if ((value as FetchResult).roomIdOf() == key)
            downstream.emit(value)
    }
}
