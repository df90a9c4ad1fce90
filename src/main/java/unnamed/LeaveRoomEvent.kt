package unnamed

/** The leave-room screen's events, as LeaveRoomState's event sink takes them. */
sealed interface LeaveRoomEvent
