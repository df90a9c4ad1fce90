/*
 * Holds fixed design values for a floating action button: colour roles, sizes, elevation, shape
 * and typography, set once in a static initializer and read through the INSTANCE singleton's
 * getters.
 */
package unnamed;

public final class FabTokens {
    public static final ColorRole containerColor;
    public static final ColorRole contentColor;
    public static final ColorRole iconColor;
    public static final float iconSize;
    public static final float containerElevation;
    public static final ColorRole tintColor;
    public static final TypographyToken headlineTypography;
    public static final ShapeToken shape;
    /**
     * Singleton through which the getters are called; the getters only return the static values.
     */
    public static final FabTokens INSTANCE;
    public static final ColorRole variantIconColor;
    public static final float iconSizeDefault;
    public static final float fabSize;

    static {
        FabTokens instance = new FabTokens();
        INSTANCE = instance;
        containerColor = ColorRole.Surface;
        // Elevation is taken from SpacingTokens at class load, so that class is initialised first.
        containerElevation = SpacingTokens.INSTANCE.getDefaultValue();
        // Converted from 112 through DimensionUtils.toDp, like the two 24 icon sizes below.
        fabSize = DimensionUtils.toDp(112.0f);
        shape = ShapeToken.CornerNone;
        tintColor = ColorRole.SurfaceTint;
        contentColor = ColorRole.OnSurface;
        headlineTypography = TypographyToken.HeadlineSmall;
        // Must come after contentColor is assigned; run earlier, this qualified read would see
        // null.
        iconColor = FabTokens.contentColor;
        iconSize = DimensionUtils.toDp(24.0f);
        variantIconColor = ColorRole.OnSurfaceVariant;
        iconSizeDefault = DimensionUtils.toDp(24.0f);
    }

    public final ColorRole getContainerColor() {
        return containerColor;
    }

    public final float getFabSize() {
        return fabSize;
    }

    public final ColorRole getContentColor() {
        return contentColor;
    }

    public final TypographyToken getHeadlineTypography() {
        return headlineTypography;
    }

    public final ColorRole getIconColor() {
        return iconColor;
    }

    public final ColorRole getVariantIconColor() {
        return variantIconColor;
    }
}
