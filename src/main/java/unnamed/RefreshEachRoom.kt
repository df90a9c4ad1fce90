/*
 * Updates each room through the owner's room updater, one after another, waiting for each update
 * before starting the next.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private data class RefreshEachRoom(val items: Set<RoomId>,
                                   val owner: RoomSummaryCalculator) {

    suspend operator fun invoke(scope: CoroutineScope) {
        for (roomId in items)
            owner.roomUpdater.update(roomId)
    }
}
