/*
 * Sealed set of focus-event failures whose details are set after construction through lateinit
 * properties and formatted into message on each read.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

sealed class FocusEventException : Exception() {
    class InvalidEventId : FocusEventException() {
        /**
         * Reading message before both eventId and error are assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
        lateinit var error: String
        override val message: String
            get() = "eventId=$eventId, err=$error"
    }

    class EventNotFound : FocusEventException() {
        lateinit var eventId: String
        override val message: String
            get() = "eventId=$eventId"
    }

    class Other : FocusEventException() {
        lateinit var msg: String
        override val message: String
            get() = "msg=$msg"
    }
}
