/*
 * Builds one shared TypefaceFamily at class load from three typefaces, using the bold, medium and
 * regular font resources at their matching weights in normal style, and exposes it through
 * getDefaultScheme.
 */
package unnamed;

public abstract class ColorSchemeDefaults {
    public static final TypefaceFamily DEFAULT_SCHEME;

    static {
        final TypefaceWeight.Companion weights = TypefaceWeight.Companion;
        final TypefaceFamily family = TypefaceFamilies.of(Collections2.listOf(new TypefaceEntry[]{ Typefaces.create(FontResources.bold, weights.getBold(), TypefaceStyle.Companion.getNormal(), 0, 8, null), Typefaces.create(FontResources.medium, weights.getMedium(), TypefaceStyle.Companion.getNormal(), 0, 8, null), Typefaces.create(FontResources.regular, weights.getRegular(), TypefaceStyle.Companion.getNormal(), 0, 8, null) }));
        DEFAULT_SCHEME = family;
    }

    /**
     * Returns the same instance on every call.
     */
    public static final TypefaceFamily getDefaultScheme() {
        return ColorSchemeDefaults.DEFAULT_SCHEME;
    }
}
