/*
 * Static helpers for a pointer id kept as a raw long: construction returns the value unchanged,
 * equality compares the numbers, and toString wraps the value in a PointerId label.
 */
package unnamed;

public abstract class PointerIdKt {
    public static long constructorImpl(long value) {
        return value;
    }

    public static final boolean equalsImpl(long value, long other) {
        return value == other;
    }

    public static int hashCodeImpl(long value) {
        return Long.hashCode(value);
    }

    public static String toStringImpl(long value) {
        return "PointerId(value=" + value + ")";
    }
}
