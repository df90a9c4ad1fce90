/*
 * Holds one poll's question, kind, answers, votes, optional end time and edit flag.
 */
package unnamed

data class PollContent(
    val question: String,
    val kind: PollKind2,
    val maxSelections: Options,
    val answers: ListValue,
    val votes: MapValue,
    val endTime: Options?,
    val isEdited: Boolean
) : Output
