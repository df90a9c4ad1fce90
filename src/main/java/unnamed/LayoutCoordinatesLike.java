/*
 * Abstraction over a layout's coordinate space. It covers attachment, parent lookup, packed size,
 * and conversion of packed long positions between local, root, window and screen spaces, plus
 * bounding boxes and transform matrices relative to other coordinates.
 */
package unnamed;

public interface LayoutCoordinatesLike {


    void fillTransformMatrix(float[] matrix);

    void transformFrom(LayoutCoordinatesLike source, float[] matrix);

    boolean isAttached();

    LayoutCoordinatesLike getParent();

    LayoutCoordinatesLike getParentLayout();

    long localToScreen(long position);

    long localToRoot(long position);

    long localPositionOf(LayoutCoordinatesLike source, long position);

    BoundingRect boundingBoxIn(LayoutCoordinatesLike source, boolean clipBounds);

    /**
     * Static helper in place of a default argument: bit 1 of flags forces clipBounds to true, so
     * flags 2 always clips and flags 0 keeps the caller's value. A non-null marker raises an
     * error.
     */
    static BoundingRect localBoundingBoxOf(LayoutCoordinatesLike coordinates, LayoutCoordinatesLike sourceCoordinates, boolean clipBounds, int flags, Object marker) {
        if (marker == null) {
            return coordinates.boundingBoxIn(sourceCoordinates, (flags & 2) != 0 ? true : clipBounds);
        }
        SuperCallErrors.raise("Super calls with default arguments not supported in this target, function: localBoundingBoxOf");
        return null;
    }

    long localPositionOfClipped(LayoutCoordinatesLike source, long position, boolean clipped);

    long screenToLocal(long position);

    long localToWindow(long position);

    long windowToLocal(long position);

    long getPackedSize();
}
