/*
 * Value type for a poll in a timeline, with hand-written equality, hashing and text form that
 * cover all eight constructor properties.
 */
package unnamed

class PollContent(
    val isMine: Boolean,
    val isEditable: Boolean,
    val eventId: EventId?,
    val question: String,
    val answerItems: List<Any>,
    val pollKind: PollKind,
    val isEnded: Boolean,
    val edited: Boolean
) : Any(), PollContentBase {

    override val type: String
        get() = "TimelineItemPollContent"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollContent) return false

        // The nested if chain acts as a conjunction of the first three comparisons; eventId may be
        // null, and == treats two nulls as equal.
        return (if (isMine != other.isMine) false
        else if (isEditable != other.isEditable) false
        else eventId == other.eventId) &&
                question == other.question &&
                answerItems == other.answerItems &&
                pollKind == other.pollKind &&
                isEnded == other.isEnded &&
                edited == other.edited
    }

    /**
     * Combines the fields with multiplier 31 in the same order as equals; a null eventId
     * contributes 0, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = isMine.hashCode()
        result = 31 * result + isEditable.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + question.hashCode()
        result = 31 * result + answerItems.hashCode()
        result = 31 * result + pollKind.hashCode()
        result = 31 * result + isEnded.hashCode()
        result = 31 * result + edited.hashCode()
        return result
    }

    /**
     * Uses the type string rather than the class name as the prefix, and labels the edited
     * property as isEdited.
     */
    override fun toString(): String {
        return "TimelineItemPollContent(isMine=$isMine" +
                ", isEditable=$isEditable" +
                ", eventId=$eventId" +
                ", question=$question" +
                ", answerItems=$answerItems" +
                ", pollKind=$pollKind" +
                ", isEnded=$isEnded" +
                ", isEdited=$edited)"
    }
}
