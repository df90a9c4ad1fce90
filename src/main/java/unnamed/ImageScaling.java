/*
 * Computes how much to shrink or scale an image toward a destination size under FILL or FIT.
 * calculateSampleSize gives a power-of-two sample size. The two scale methods give a factor: the
 * larger per-axis ratio for FILL and the smaller for FIT.
 */
package unnamed;

public final class ImageScaling {
    public static final ImageScaling INSTANCE = new ImageScaling();

    public static final int calculateSampleSize(int imageWidth, int imageHeight, int dstWidth, int dstHeight, Precision precision) {
        // Integer division followed by highestOneBit rounds each ratio down to a power of two.
        // Example: 4000x3000 into 1000x1000 gives 4 and 2, so FILL returns 2 and FIT returns 4. A
        // ratio below 1 gives 0, which is raised to 1, and a zero destination size throws
        // ArithmeticException.
        int dstWidth2 = Integer.highestOneBit(imageWidth / dstWidth);
        int dstHeight2 = Integer.highestOneBit(imageHeight / dstHeight);
        switch (precision) {
            case FILL:
                return FloatMath.coerceAtLeast(Math.min(dstWidth2, dstHeight2), 1);
            case FIT:
                return FloatMath.coerceAtLeast(Math.max(dstWidth2, dstHeight2), 1);
            default:
                Errors.unreachable();
                return 0;
        }
    }

    public static final double calculateScaleFactor(double sourceWidth, double sourceHeight, double dstWidth, double dstHeight,
            Precision precision) {
        double dstWidth2 = dstWidth / sourceWidth;
        double dstHeight2 = dstHeight / sourceHeight;
        switch (precision) {
            case FILL:
                // Example: 200x100 into 100x100 gives ratios 0.5 and 1.0, so FILL returns 1.0 and
                // FIT returns 0.5.
                return Math.max(dstWidth2, dstHeight2);
            case FIT:
                return Math.min(dstWidth2, dstHeight2);
            default:
                Errors.unreachable();
                return 0.0d;
        }
    }

    public static final double calculateScaleFromSizes(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Precision precision) {
        // The ints are converted before dividing, so a zero source size gives infinity or NaN
        // instead of an exception.
        double dstWidth2 = (double) dstWidth / srcWidth;
        double dstHeight2 = (double) dstHeight / srcHeight;
        switch (precision) {
            case FILL:
                return Math.max(dstWidth2, dstHeight2);
            case FIT:
                return Math.min(dstWidth2, dstHeight2);
            default:
                Errors.unreachable();
                return 0.0d;
        }
    }
}
