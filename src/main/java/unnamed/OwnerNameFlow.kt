/*
 * Maps a profile flow to display names through OwnerNameCollector; session supplies the fallback
 * used when a null profile arrives.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OwnerNameFlow(
    private val source: Flow<UserProfile?>,
    private val session: RoomState
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(OwnerNameCollector(collector, session))
    }
}
