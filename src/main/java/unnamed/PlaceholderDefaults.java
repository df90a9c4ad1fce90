/*
 * Constant design tokens for placeholders, held as static fields on a singleton: color-scheme
 * keys, an alpha, dp sizes, a shape and a title typography, with getters for the surface and
 * on-surface keys.
 */
package unnamed;

public final class PlaceholderDefaults {
    public static final PlaceholderDefaults INSTANCE = new PlaceholderDefaults();

    public static final ColorSchemeKey ON_SURFACE_COLOR = ColorSchemeKey.OnSurface;
    public static final ColorSchemeKey SURFACE_COLOR = ColorSchemeKey.Surface;
    public static final float ALPHA = AlphaTokens.INSTANCE.getDefaultAlpha();
    public static final float MIN_TOUCH_SIZE = Dp.of(48.0F);
    public static final ShapeKey SHAPE = ShapeKey.CornerNone;
    public static final ColorSchemeKey BORDER_COLOR = ColorSchemeKey.SurfaceVariant;
    public static final float BORDER_WIDTH = Dp.of(1.0F);
    /**
     * Headline, title, body, label, focus, hover and pressed label colors form an alias chain that
     * ends at ON_SURFACE_COLOR. Static fields initialise in text order, so each alias must stay
     * below the field it reads or it would pick up null.
     */
    public static final ColorSchemeKey HEADLINE_COLOR = PlaceholderDefaults.ON_SURFACE_COLOR;
    public static final ColorSchemeKey TITLE_COLOR = PlaceholderDefaults.HEADLINE_COLOR;
    public static final ColorSchemeKey ON_SURFACE_VARIANT_COLOR = ColorSchemeKey.OnSurfaceVariant;
    public static final TypographyKey TITLE_TYPOGRAPHY = TypographyKey.TitleSmall;
    public static final ColorSchemeKey BODY_COLOR = PlaceholderDefaults.TITLE_COLOR;
    public static final ColorSchemeKey LABEL_COLOR = PlaceholderDefaults.BODY_COLOR;
    public static final ColorSchemeKey FOCUS_LABEL_COLOR = PlaceholderDefaults.LABEL_COLOR;
    public static final ColorSchemeKey HOVER_LABEL_COLOR = PlaceholderDefaults.FOCUS_LABEL_COLOR;
    public static final float ICON_SIZE = Dp.of(24.0F);
    /**
     * ICON_COLOR aliases the on-surface-variant key, not the on-surface chain.
     */
    public static final ColorSchemeKey ICON_COLOR = PlaceholderDefaults.ON_SURFACE_VARIANT_COLOR;
    public static final ColorSchemeKey PRESSED_LABEL_COLOR = PlaceholderDefaults.HOVER_LABEL_COLOR;

    public final ColorSchemeKey getOnSurfaceColor() {
        return ON_SURFACE_COLOR;
    }

    public final ColorSchemeKey getSurfaceColor() {
        return SURFACE_COLOR;
    }
}
