/*
 * Blends two animation values at one progress, lerping color, size and alpha separately and
 * passing null as the fourth field.
 */
package unnamed;

public abstract class ValueInterpolator {

    public static final AnimationValue interpolate(AnimationValue a, AnimationValue b, float progress) {
        return new AnimationValue(
                ColorMath.lerp(a.getColor(), b.getColor(), progress),
                DimensionMath.lerp(a.getSize(), b.getSize(), progress),
                ScalarMath.lerp(a.getAlpha(), b.getAlpha(), progress),
                null
        );
    }
}
