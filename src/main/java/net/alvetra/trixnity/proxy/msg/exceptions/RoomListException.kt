/*
 * Sealed set of room-list and timeline failures. Only InvalidRoomId receives its detail through
 * the constructor; the other subclasses with details keep them in lateinit properties that the
 * thrower must assign before message is read. Each subclass formats message from those fields on
 * every read.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

import net.folivo.trixnity.core.model.events.m.room.Membership

sealed class RoomListException : Exception() {
    class InvalidRoomId(val error: String) : RoomListException() {
        override val message: String
            get() = "error=$error"
    }

    class TimelineAlreadyExists : RoomListException() {
        /**
         * Reading message before roomName is assigned throws UninitializedPropertyAccessException;
         * TimelineNotInitialized and RoomNotFound follow the same rule.
         */
        lateinit var roomName: String
        override val message: String
            get() = "roomName=$roomName"
    }

    class TimelineNotInitialized : RoomListException() {
        lateinit var roomName: String
        override val message: String
            get() = "roomName=$roomName"
    }

    class UnknownList : RoomListException() {
        lateinit var listName: String
        override val message: String
            get() = "listName=$listName"
    }

    class SlidingSync : RoomListException() {
        lateinit var error: String
        override val message: String
            get() = "error=$error"
    }

    /**
     * InputCannotBeApplied holds no fields, so its message is a constant.
     */
    class InputCannotBeApplied : RoomListException() {
        override val message: String
            get() = ""
    }

    class RoomNotFound : RoomListException() {
        lateinit var roomName: String
        override val message: String
            get() = "roomName=$roomName"
    }

    class IncorrectRoomMembership : RoomListException() {
        /**
         * Both memberships must be assigned before message is read, since it is built from the
         * toString of each.
         */
        lateinit var expected: Membership
        lateinit var actual: Membership
        override val message: String
            get() = "expected=$expected, actual=$actual"
    }

    class EventCache : RoomListException() {
        lateinit var error: String
        override val message: String
            get() = "error=$error"
    }

    class InitializingTimeline : RoomListException() {
        lateinit var error: String
        override val message: String
            get() = "error=$error"
    }
}
