/*
 * Returns total minus the result of strategy.a, with the arguments reordered as index, anchor,
 * start, end, size, mode.
 */
package unnamed;

public abstract class OffsetCalculator {

    public static final float computeOffset(int index, int start, int end, int anchor, int total, int size, knj strategy, int mode) {
        return (float) total - strategy.a(index, anchor, start, end, size, mode);
    }
}
