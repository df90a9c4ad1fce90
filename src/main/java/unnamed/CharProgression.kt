/*
 * Describes a run of characters from first to last by a fixed step, rejecting a zero or
 * Int.MIN_VALUE step at construction and iterating through a CharProgressionIterator built from
 * first, last and step.
 */
package unnamed

/**
 * A progression of values of type `Char`.
 */
public abstract class CharProgression
public constructor(start: Char, endInclusive: Char, public val step: Int) : Iterable<Char>, ProgressionMarker {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Char = start
    public val last: Char = getProgressionLastElement(start.code, endInclusive.code, step).toChar()

    override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    public companion object
}
