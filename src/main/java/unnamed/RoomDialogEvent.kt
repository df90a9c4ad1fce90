/*
 * Events a room dialog handles: leaving a room, showing the confirmation for a room, and hiding
 * the confirmation or the error.
 */
package unnamed

sealed interface RoomDialogEvent {

    data class LeaveRoom(
        val roomId: RoomId
    ) : RoomDialogEvent

    data class ShowConfirmation(
        val roomId: RoomId
    ) : RoomDialogEvent

    data object HideConfirmation : RoomDialogEvent

    data object HideError : RoomDialogEvent
}
