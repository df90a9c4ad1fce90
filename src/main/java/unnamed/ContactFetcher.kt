/*
 * Reads the room's ContactInfo state under an empty state key, returning its content, or null when
 * t38.C yields nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class ContactFetcher(
    private val owner: RoomSummaryCalculator,
    private val key: RoomId,
) {
    public suspend fun CoroutineScope.invoke(): ContactInfo? {
        val flow = owner.stateStore.source(key, ContactInfo::class, "")
        val result = t38.C(flow)
        return result?.content
    }
}
