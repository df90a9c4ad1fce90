/*
 * Packs the raw bits of two floats into one long, the first in the high 32 bits and the second in
 * the low 32, then wraps it with bm4.b.
 */
package unnamed;

public abstract class FloatPairPacking {
    public static final long packFloats(float f, float f2) {
        return bm4.b(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
    }

    /**
     * Bit 1 of i marks f2 as omitted, so f2 copies f.
     */
    public static long packFloats$default(float f, float f2, int i, Object obj) {
        if ((i & 2) != 0) {
            f2 = f;
        }
        return bm4.b(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
    }
}
