package unnamed

/**
 * Represents a position of a pointer at a particular time
 *
 * [uptimeMillis] The time in milliseconds from the time the system booted.
 * [position] The position of the pointer at [uptimeMillis].
 */
class HistoricalChange(
    val uptimeMillis: Long,
    val position: Offset,
) {
    /**
     * Stays Unspecified unless the internal constructor supplies a value.
     */
    internal var originalPosition: Offset = Offset.Unspecified

    internal constructor(
        uptimeMillis: Long,
        position: Offset,
        originalPosition: Offset,
    ) : this(uptimeMillis, position) {
        this.originalPosition = originalPosition
    }

    /**
     * originalPosition is not included in this text.
     */
    override fun toString(): String = "HistoricalChange(" +
        "uptimeMillis=$uptimeMillis, " +
        "position=$position" +
        ")"
}
