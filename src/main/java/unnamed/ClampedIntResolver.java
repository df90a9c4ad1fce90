package unnamed;

/**
 * Returns 0 when the view size exceeds the padding plus the available space and the value is
 * positive; otherwise returns the value unchanged.
 */
public final class ClampedIntResolver implements IntQuadOperation {
    @Override public int compute(int value, int viewSize, int paddingValue, int availableSpace) {
        // Example: value 5, viewSize 100, padding 20 and space 70 give 0, since 100 > 90.
        return (viewSize > paddingValue + availableSpace && value > 0) ? 0 : value;
    }
}
