package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValueComparisons {
    /**
     * True when the pair's first and second values are not equal according to Intrinsics.areEqual.
     */
    public static final boolean hasDifferentValues(ValuePair getValues) {
        return !Intrinsics.areEqual(getValues.getFirst(), getValues.getSecond());
    }
}
