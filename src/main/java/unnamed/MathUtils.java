package unnamed;

public abstract class MathUtils {
    public static final int lerpInt(int i, int i2, float f) {
        // The scaled difference is rounded, not truncated: lerpInt(0, 10, 0.25f) is 0 + round(2.5)
        // = 3.
        return i + (int) Math.round((double) (i2 - i) * f);
    }

    public static final float lerp(float f, float f2, float f3) {
        // f3 of 0 returns f and 1 returns f2. f3 is not clamped, so values outside 0..1
        // extrapolate.
        return (f2 * f3) + (f * (1.0f - f3));
    }

    // Fast cube root: initial guess from the float bits, refined by two Newton steps
    public static final float approximateCubeRoot(float f) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        float f2 = estimate - ((estimate - (f / (estimate * estimate))) * 0.33333334f);
        return f2 - ((f2 - (f / (f2 * f2))) * 0.33333334f);
    }
}
