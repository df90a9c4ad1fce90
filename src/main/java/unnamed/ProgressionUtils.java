/*
 * Computes the last value reached by stepping from a start toward an end, in int and long forms,
 * using a modulo that is never negative for a positive divisor.
 */
package unnamed;

public abstract class ProgressionUtils {
    public static final int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static final long differenceModuloLong(long a, long b, long c) {
        return modLong(modLong(a, c) - modLong(b, c), c);
    }

    public static final int lastProgressionElement(int start, int end, int step) {
        if (step > 0) {
            // For start 1, end 9, step 3, differenceModulo(9, 1, 3) is 2, giving 7; when start is
            // already at or past end, end is returned unchanged.
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        Failures.illegalArgument("Step is zero.");
        return 0;
    }

    public static final long lastProgressionElementLong(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModuloLong(end, start, step);
        }
        if (step < 0) {
            return start <= end ? end : end + differenceModuloLong(start, end, -step);
        }
        Failures.illegalArgument("Step is zero.");
        return 0L;
    }

    public static final int mod(int a, int b) {
        int i = a % b;
        // Java's % keeps the dividend's sign, so mod(-7, 3) is -1 + 3 = 2.
        return i >= 0 ? i : i + b;
    }

    public static final long modLong(long a, long b) {
        long j = a % b;
        return j >= 0 ? j : j + b;
    }
}
