/*
 * Reads the room-to-transforms map from transformSource through MapSnapshot, then updates each
 * room in roomStore with a TransformChain over its entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class TransformAllEntries(
    private val transformSource: Deferred3,
    private val owner: RoomSummaryCalculator,
) {
    public suspend fun CoroutineScope.invoke() {
        val source = transformSource.withValue(MapSnapshot()::invokeMap)
        for ((roomId, transform) in source) {
            val store = owner.roomStore
            store.update(roomId, TransformChain(transform)::invokeTransform)
        }
    }
}
