/*
 * Immutable state for leaving a room. It holds which confirmation to show (none, or one of three
 * kinds, each carrying the room's RoomId), whether the progress and error indicators are shown,
 * and the eventSink through which LeaveRoomEvent values are sent back.
 */
package unnamed

/**
 * Because this is a data class, equals and copy include eventSink, and lambdas compare by
 * reference, so two states with the same fields but different sink instances are unequal.
 */
data class LeaveRoomState(
    val confirmation: LeaveConfirmation,
    val progress: LeaveProgress,
    val error: LeaveError,
    val eventSink: (LeaveRoomEvent) -> Unit,
) {
    sealed interface LeaveConfirmation {
        data object Hidden : LeaveConfirmation {
            override fun toString(): String {
                return "Hidden"
            }
        }

        data class LastUserInRoom(
            val roomId: RoomId
        ) : LeaveConfirmation

        data class PrivateRoom(val roomId: RoomId) : LeaveConfirmation

        data class Generic(val roomId: RoomId) : LeaveConfirmation
    }

    sealed interface LeaveProgress {
        data object Hidden : LeaveProgress {
            override fun toString(): String {
                return "Hidden"
            }
        }

        data object Shown : LeaveProgress {
            override fun toString(): String {
                return "Shown"
            }
        }
    }

    sealed interface LeaveError {
        data object Hidden : LeaveError {
            override fun toString(): String {
                return "Hidden"
            }
        }

        data object Shown : LeaveError {
            override fun toString(): String {
                return "Shown"
            }
        }
    }
}
