package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public abstract class ValueComparisons {
    /**
     * True when the pair's first and second values are not equal according to Intrinsics.areEqual.
     */
    public static final boolean hasDifferentValues(Pair getValues) {
        return !Intrinsics.areEqual(getValues.getFirst(), getValues.getSecond());
    }
}
