package unnamed

/** The leave-room screen's events, as LeaveRoomState's event sink takes them (no event is named in the first commit). */
sealed interface LeaveRoomEvent
