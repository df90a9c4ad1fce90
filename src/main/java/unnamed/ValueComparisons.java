package unnamed;

public abstract class ValueComparisons {
    /**
     * True when the pair's first and second values are not equal according to Objects2.equal.
     */
    public static final boolean hasDifferentValues(ValuePair getValues) {
        return !Objects2.equal(getValues.getFirst(), getValues.getSecond());
    }
}
