package unnamed

/** A poll's kind as Matrix polls (MSC3381) name it: whether votes are shown before the poll ends. */
enum class PollKind { DISCLOSED, UNDISCLOSED }
