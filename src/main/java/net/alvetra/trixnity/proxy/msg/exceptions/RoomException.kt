/*
 * Sealed set of room failures; FailedJoiningRoom and IncorrectRoomId have internal constructors,
 * FailedLeavingRoom takes a message, and the others default to null.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

sealed class RoomException(message: String? = null) : Exception(message) {
    class FailedJoiningRoom internal constructor() : RoomException(null)
    class FailedLeavingRoom(message: String?) : RoomException(message)
    class PrivateRoom : RoomException()
    class IncorrectRoomId internal constructor() : RoomException(null)
    class IncorrectRoomName : RoomException()
    class MemberNotFoundInRoom : RoomException()
}
