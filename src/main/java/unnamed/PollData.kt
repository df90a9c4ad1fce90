/*
 * Holds a poll's question, answer options, selection limit and kind.
 */
package unnamed

data class PollData(
    val question: String,
    val answers: List<String>,
    val maxSelections: UByte,
    val pollKind: PollKind,
)
