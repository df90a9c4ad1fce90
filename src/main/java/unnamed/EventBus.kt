/*
 * Publishes room-leave notifications as a shared flow. leaveRoom emits an update marked
 * not-in-room with change LEFT to current collectors.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus {
    private val updates = MutableSharedFlow<RoomMembershipUpdate>(extraBufferCapacity = 10)
    val updateFlow = updates.asSharedFlow()

    suspend fun leaveRoom(roomId: RoomId) {
        updates.emit(RoomMembershipUpdate(roomId, false, MembershipChange.LEFT))
    }

    data class RoomMembershipUpdate(
        val roomId: RoomId,
        val isUserInRoom: Boolean,
        val change: MembershipChange
    )
}
