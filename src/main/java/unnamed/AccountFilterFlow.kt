package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the results that belong to the given room.
class AccountFilterFlow(
    private val source: Flow<FetchResult>,
    private val key: RoomId,
) : Flow<FetchResult> {
    /**
     * Each collection starts a fresh collection of the source, so two collectors run the source
     * twice.
     */
    override suspend fun collect(collector: FlowCollector<FetchResult>) {
        source.collect(
            AccountFilterCollector<FetchResult>(
                collector,
                key
            )
        )
    }
}
