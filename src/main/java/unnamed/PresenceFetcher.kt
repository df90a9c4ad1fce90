/*
 * Reports whether t38.C yields any result for the room's PresenceInfo state under an empty state
 * key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class PresenceFetcher(
    private val owner: RoomSummaryCalculator,
    private val key: RoomId,
) {
    public suspend fun CoroutineScope.invoke(): Boolean {
        val flow = owner.stateStore.source(key, PresenceInfo::class, "")
        val result = t38.C(flow)
        return result != null
    }
}
