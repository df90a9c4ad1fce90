/*
 * Helpers for seeded random ranges: building a generator from an int seed, checking that a range
 * is non-empty, and bit arithmetic.
 */
package unnamed;

public abstract class RandomRanges {

    public static final StringTable createIntRange(final int seed) {
        // seed >> 31 is 0 for a non-negative seed and -1 for a negative one.
        return new SeededRandom(seed, seed >> 31);
    }

    public static final void requireNonEmptyIntRange(final int from, final int until) {
        // Equal bounds count as empty, e.g. from=5, until=5 fails.
        if (until > from) {
            return;
        }
        RangeErrors.fail(emptyRangeMessage(from, until));
    }

    /**
     * Index of the highest set bit: 8 gives 3; 0 gives -1.
     */
    public static final int floorLog2(final int value) {
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final int extractBits(final int value, final int bitCount) {
        // Keeps the top bitCount bits; e.g. 0xF0000000 with 4 gives 15. bitCount 0 yields 0,
        // because a shift by 32 would leave value unchanged.
        return -bitCount >> 31 & value >>> 32 - bitCount;
    }

    public static final void requireNonEmptyLongRange(final long from, final long until) {
        if (until <= from) {
            RangeErrors.fail(emptyRangeMessage(from, until));
        }
    }

    public static final String emptyRangeMessage(final Object from, final Object endExclusive) {
        from.getClass();
        endExclusive.getClass();
        return "Random range is empty: [" + from + ", " + endExclusive + ")." ;
    }
}
