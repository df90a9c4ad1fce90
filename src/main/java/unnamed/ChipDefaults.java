/*
 * Holds shared defaults: three AlphaSet instances, a composition local whose default comes from
 * ChipDefaultsFactory, and two prebuilt androidx.compose.material.a instances for the filled and
 * outlined cases. createColors returns a prebuilt instance when both stroke width and color are
 * unspecified, so callers without custom values share one object. createColors$default fills in
 * omitted arguments from a bitmask.
 */
package unnamed;

public abstract class ChipDefaults {

    public static final AlphaSet smallPadding;
    public static final AlphaSet largePadding;
    public static final AlphaSet mediumPadding;
    public static final ProvidableLocal lazyCardState = SnapshotState.createLocal(null, ChipDefaultsFactory.INSTANCE, 1, null);
    public static final androidx.compose.material.a filledColors;
    public static final androidx.compose.material.a outlinedColors;

    static {
        DpValue.Companion dpCompanion = DpValue.Companion;
        ColorValue.Companion colorCompanion = ColorValue.Companion;
        // Built in the static block before any getter or createColors can run, both with
        // unspecified width and color, which matches the test in createColors.
        filledColors = new androidx.compose.material.a(true, dpCompanion.getUnspecified(), colorCompanion.getUnspecified(), null);
        outlinedColors = new androidx.compose.material.a(false, dpCompanion.getUnspecified(), colorCompanion.getUnspecified(), null);
        largePadding = new AlphaSet(0.16F, 0.24F, 0.08F, 0.24F);
        mediumPadding = new AlphaSet(0.08F, 0.12F, 0.04F, 0.12F);
        smallPadding = new AlphaSet(0.08F, 0.12F, 0.04F, 0.1F);
    }

    public static final AlphaSet getSmallPadding() {
        return smallPadding;
    }

    public static final AlphaSet getLargePadding() {
        return largePadding;
    }

    public static final AlphaSet getMediumPadding() {
        return mediumPadding;
    }

    public static final ProvidableLocal getLazyCardState() {
        return lazyCardState;
    }

    /**
     * Returns one of the shared instances when width and color are unspecified, a new one otherwise.
     */
    public static final IndicationSpec createColors(boolean filled, float strokeWidth, long color) {
        // Example: createColors(false, unspecified, unspecified) returns outlinedColors, while any
        // specified width or color allocates a new instance.
        if (DpValue.isSame(strokeWidth, DpValue.Companion.getUnspecified()) && ColorValue.isSame(color, ColorValue.Companion.getUnspecified())) {
            if (filled) {
                return filledColors;
            }
            return outlinedColors;
        }
        return new androidx.compose.material.a(filled, strokeWidth, color, null);
    }

    public static IndicationSpec createColors$default(boolean filled, float strokeWidth, long color, int mask, Object marker) {
        // Bit 1 defaults filled to true, and bits 2 and 4 default the width and the color to
        // unspecified. For example, mask 6 with filled false yields outlinedColors.
        return createColors((mask & 1) != 0 ? true : filled,
                (mask & 2) != 0 ? DpValue.Companion.getUnspecified() : strokeWidth,
                (mask & 4) != 0 ? ColorValue.Companion.getUnspecified() : color);
    }
}
