/*
 * Models three UI states for one event, each keyed by an event id: loading, an error with a
 * message, or ready with sender and content. Each class hand-writes equals, hashCode and toString
 * over all its properties. This gives value equality like a data class, but with no copy or
 * component functions.
 */
package unnamed

sealed interface UiState2 {
    class Error(val eventId: EventId, val message: String) : UiState2 {

        override fun toString(): String {
            return "Error(" +
                    "eventId=${this.eventId}, " +
                    "message=${this.message})"
        }

        override fun hashCode(): Int {
            var result = this.eventId.hashCode()
            // Field hashes are combined with multiplier 31. For example, hashes 2 and 5 give
            // 2*31+5 = 67. Equal objects get equal hashes because equals compares the same two
            // fields.
            result = result * 31 + this.message.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check also smart-casts other to Error so its fields can be read. Another
            // UiState2 subtype with the same eventId is never equal.
            if (other !is Error) return false
            if (this.eventId != other.eventId) return false
            if (this.message != other.message) return false
            return true
        }
    }

    class Loading(val eventId: EventId) : UiState2 {

        override fun toString(): String {
            return "Loading(eventId=${this.eventId})"
        }

        override fun hashCode(): Int {
            return this.eventId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            if (this.eventId != other.eventId) return false
            return true
        }
    }

    class Ready(
        val eventId: EventId,
        val senderId: UserId,
        val senderProfile: SenderProfile,
        val eventContent: Output?,
        val textContent: String?
    ) : UiState2 {

        override fun toString(): String {
            return "Ready(" +
                    "eventId=${this.eventId}, " +
                    "senderId=${this.senderId}, " +
                    "senderProfile=${this.senderProfile}, " +
                    "eventContent=${this.eventContent}, " +
                    "textContent=${this.textContent})"
        }

        override fun hashCode(): Int {
            var result = this.eventId.hashCode()
            result = result * 31 + this.senderId.hashCode()
            result = result * 31 + this.senderProfile.hashCode()
            // Null content fields hash as 0. This keeps hashCode consistent with equals, which
            // treats two nulls as equal.
            result = result * 31 + (this.eventContent?.hashCode() ?: 0)
            result = result * 31 + (this.textContent?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Ready) return false
            if (this.eventId != other.eventId) return false
            if (this.senderId != other.senderId) return false
            if (this.senderProfile != other.senderProfile) return false
            if (this.eventContent != other.eventContent) return false
            if (this.textContent != other.textContent) return false
            return true
        }
    }
}
