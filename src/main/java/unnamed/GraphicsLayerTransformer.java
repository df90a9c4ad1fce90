/*
 * Applies a transform made of a scale, a pivot offset, a rotation and an anchor offset, with a
 * static helper that fills omitted arguments with defaults.
 */
package unnamed;

public interface GraphicsLayerTransformer {

    /**
     * Each mask bit resets one argument: 1 scale to 1, 2 pivot to zero, 4 rotation to 0, 8 anchor
     * to zero; mask 5 resets scale and rotation only.
     */
    static void transformBy$default(GraphicsLayerTransformer graphicsLayerTransformer, float scale, long pivot, float rotation, long anchor, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 1) != 0) {
                scale = 1.0f;
            }
            if ((mask & 2) != 0) {
                pivot = Offset.Companion.getZero();
            }
            if ((mask & 4) != 0) {
                rotation = 0.0f;
            }
            if ((mask & 8) != 0) {
                anchor = Offset.Companion.getZero();
            }
            graphicsLayerTransformer.transformBy(scale, pivot, rotation, anchor);
            return;
        }
        // A non-null marker is refused, and no transform is applied.
        ErrorReporter2.throwUnsupported("Super calls with default arguments not supported in this target, function: transformBy-0DeBYlg");
    }

    void transformBy(float scale, long pivot, float rotation, long anchor);
}
