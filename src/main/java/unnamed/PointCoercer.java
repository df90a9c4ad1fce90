/*
 * Splits the packed long into two floats, clamps each to its pair of edges and packs the result
 * again; coerceIn forwards to coercePointToBounds.
 */
package unnamed;

/**
 * Coerces packed points into rectangular bounds.
 */
public abstract class PointCoercer {
    public static final long coerceIn(long currentPointerPosition, RectBounds gesturePoint) {
        return coercePointToBounds(currentPointerPosition, gesturePoint);
    }

    public static final long coercePointToBounds(long currentPointerPosition, RectBounds gesturePoint) {
        // x is stored in the high 32 bits, y in the low 32 bits
        float unclampedX = Float.intBitsToFloat((int) (currentPointerPosition >> 32));
        // Below left gives left, above right gives right; with left 0 and right 100, x = -5
        // becomes 0, and NaN fails both tests and passes through unchanged.
        float coercedStartX = unclampedX < gesturePoint.getLeft() ? gesturePoint.getLeft()
                : unclampedX > gesturePoint.getRight() ? gesturePoint.getRight() : unclampedX;
        float unclampedY = Float.intBitsToFloat((int) (currentPointerPosition & 0xFFFFFFFFL));
        float coercedStartY = unclampedY < gesturePoint.getTop() ? gesturePoint.getTop()
                : unclampedY > gesturePoint.getBottom() ? gesturePoint.getBottom() : unclampedY;
        // Masking y keeps its sign bit from spreading into the upper 32 bits that hold x.
        return PackedOffset.fromBits((((long) Float.floatToRawIntBits(coercedStartX)) << 32) | (Float.floatToRawIntBits(coercedStartY) & 0xFFFFFFFFL));
    }
}
