/*
 * Supplies the two default layers of a bloom effect as an immutable collection, choosing colours
 * and alphas by whether the current theme is dark. The first layer takes the dark colour at alpha
 * 0.2 or the light colour at alpha 0.5. The second layer always takes the default colour, at 0.8
 * in dark theme and 0.2 otherwise. Trace start and end calls wrap the work only while composition
 * tracing is on.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

public final class BloomDefaults {
    public static final BloomDefaults INSTANCE;

    static {
        INSTANCE = new BloomDefaults();
    }

    public final ImmutableValues defaultLayers(ComposerApi composer, int changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(392847603, changed, -1, "io.element.android.libraries.designsystem.components.BloomDefaults.defaultLayers (Bloom.kt:135)");
        }
        ColorSchemeProvider colorScheme = ColorSchemeProvider.INSTANCE;
        int flags = ColorSchemeProvider.DEFAULT_FLAGS;
        boolean isDark = colorScheme.isDarkTheme(composer, flags);
        float defaultAlpha = 0.2f;
        BloomLayer firstLayer;
        if(isDark) {
            int darkColor = BloomColors.INSTANCE.darkColor();
            firstLayer = new BloomLayer(0.2f, darkColor, null);
        }
        else {
            int lightColor = BloomColors.INSTANCE.lightColor();
            firstLayer = new BloomLayer(0.5f, lightColor, null);
        }
        // Queries the theme a second time with the same arguments. Dark theme gives layers (0.2,
        // dark) and (0.8, default); light theme gives (0.5, light) and (0.2, default).
        float secondAlpha = colorScheme.isDarkTheme(composer, flags) ? 0.8f : defaultAlpha;
        BloomLayer[] layers = new BloomLayer[2];
        layers[0] = firstLayer;
        int defaultColor = BloomColors.INSTANCE.defaultColor();
        layers[1] = new BloomLayer(secondAlpha, defaultColor, null);
        ImmutableValues result = Values.of(layers);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
