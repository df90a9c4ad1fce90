/*
 * Drives a leave-room flow by writing states into flows that the caller owns. leaveRoomSuspending
 * hides the confirmation and shows progress, then asks the room to leave. On success it notifies
 * the sync bus; on failure it logs and shows an error. fetchRoomState picks which confirmation to
 * show.
 */
package unnamed

import timber.log.Timber

object RoomLeaver {

    suspend fun leaveRoomSuspending(
        client: StateStore,
        roomId: RoomId,
        syncUpdateFlow: EventBus,
        leaveRoomStateFlow: PlaybackStateFlow,
        leaveRoomProgressStateFlow: PlaybackStateFlow,
        leaveRoomErrorStateFlow: PlaybackStateFlow
    ) {
        leaveRoomStateFlow.value = LeaveRoomState.LeaveConfirmation.HiddenConfirmation
        leaveRoomProgressStateFlow.value = LeaveRoomState.LeaveProgress.ShownProgress

        val room: Room? = client.getRoom(roomId)
        // use closes the room after the leave attempt. If no room is found, the leave is skipped
        // without an error, but progress is still hidden below.
        room?.use { matrixRoom ->
            matrixRoom.leave().onSuccess {
                syncUpdateFlow.leaveRoom(matrixRoom.roomId())
            }.onFailure { throwable ->
                Timber.e(throwable, "Error while leaving room ${matrixRoom.roomId()}")
                leaveRoomErrorStateFlow.value = LeaveRoomState.LeaveError.ShownError
            }
        }

        leaveRoomProgressStateFlow.value = LeaveRoomState.LeaveProgress.HiddenProgress
    }

    suspend fun fetchRoomState(
        client: StateStore,
        roomId: RoomId,
        leaveRoomStateFlow: PlaybackStateFlow
    ) {
        val room: Room? = client.getRoom(roomId)
        room?.use { matrixRoom ->
            leaveRoomStateFlow.value = when {
                // Privacy is checked first, so a private room with one member gets the private
                // confirmation, not the last-user one.
                !matrixRoom.isPublic() -> {
                    LeaveRoomState.LeaveConfirmation.PrivateRoomConfirmation(roomId)
                }
                matrixRoom.memberCount() == 1L -> {
                    LeaveRoomState.LeaveConfirmation.LastUserInRoomConfirmation(roomId)
                }

                else -> {
                    LeaveRoomState.LeaveConfirmation.GenericConfirmation(roomId)
                }
            }
        }
    }

}
