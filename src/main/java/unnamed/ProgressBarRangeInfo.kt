package unnamed

/**
 * Describes a progress bar's range.
 */
class ProgressBarRangeInfo(
    val current: Float,
    val range: x92,
    val steps: Int = 0
) {
    /**
     * Creates a [ProgressBarRangeInfo] object.
     *
     * @param current The current value of the progress bar.
     * @param range Range this progress bar spans. [current] should be a value within this range.
     * @param steps Discrete number of values, not including start and end values inside this range.
     */
    init {
        // NaN is rejected because it compares unequal to itself, which would break equality
        // between otherwise identical infos.
        require(!current.isNaN()) { "current must not be NaN" }
    }

    companion object {
        /** Default range info. */
        val Default = ProgressBarRangeInfo(0f, kcg.b(0f, 0f))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ProgressBarRangeInfo) return false

        return (current == other.current &&
                range == other.range &&
                steps == other.steps)
    }

    /**
     * Combines the same three fields that equals compares, in the same order, using the usual 31
     * multiplier.
     */
    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }
}
