/*
 * Holds one shared instance exposing fixed outline values: the OutlineVariant color role and a
 * width of toDp(1.0F), both set once at class load.
 */
package unnamed;

/**
 * Default outline color and width.
 */
public final class OutlineDefaults {

    public static final OutlineDefaults INSTANCE = new OutlineDefaults();

    public static final ColorRole OutlineColor = ColorRole.OutlineVariant;

    public static final float OutlineWidth = DimensionUtils.toDp(1.0F);

    public final ColorRole getOutlineColor() {
        return OutlineColor;
    }

    public final float getOutlineWidth() {
        return OutlineWidth;
    }
}
