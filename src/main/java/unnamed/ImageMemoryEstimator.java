/*
 * Gives rough byte estimates from pixel sizes. A bitmap is 16 × height × width × 0.75, so 100×100
 * gives 120000; a texture is width × 0.14 × height × multiplier.
 */
package unnamed;

public abstract class ImageMemoryEstimator {
    public static long estimateBitmapBytes(int widthPx, int heightPx) {
        return (long) (16L * heightPx * widthPx * 0.75);
    }

    public static long estimateTextureBytes(int widthPx, int heightPx, int multiplier) {
        return (long) (widthPx * 0.14F * heightPx * multiplier);
    }
}
