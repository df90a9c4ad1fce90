package unnamed;

public final class FloatUtils {
    public static final FloatUtils INSTANCE = new FloatUtils();
    /**
     * Kept as a field so isNaN can compare against it with Float.compare.
     */
    public static final float NAN;

    static {
        float nan = Float.NaN;
        NAN = nan;
    }

    // Float.compare treats NaN as equal to itself, unlike ==.
    public static final boolean isNaN(float value) {
        return Float.compare(value, NAN) == 0;
    }
}
