package unnamed

/**
 * A poll's kind as Matrix polls (MSC3381) name it: whether votes are shown before the poll ends.
 * [value] is the kind string a poll start event carries; [fromValue] reads it back (null for an
 * unknown kind).
 */
enum class PollKind(val value: String) {
    DISCLOSED("org.matrix.msc3381.poll.disclosed"),
    UNDISCLOSED("org.matrix.msc3381.poll.undisclosed");

    companion object {
        fun fromValue(value: String?): PollKind? = entries.firstOrNull { it.value == value }
    }
}
