/*
 * Composable helper that returns a TextMeasurer kept across recompositions, built from the font
 * resolver, density and layout direction read from composition locals. A new measurer is made on
 * first use or when any of those inputs or the cache size changes; otherwise the stored one is
 * reused.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.ComposerKt;

public abstract class TextMeasurerHelper {
    public static final int DefaultCacheSize;

    static {
        DefaultCacheSize = 8;
    }

    public static final TextMeasurer rememberTextMeasurer(int cacheSize, ComposerApi composerApi, int changed, int defaults) {
        // Bit 1 of defaults means the caller left out cacheSize, so the default of 8 is used.
        if ((defaults & 1) != 0) {
            cacheSize = DefaultCacheSize;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1538166871, changed, -1, "androidx.compose.ui.text.rememberTextMeasurer (TextMeasurerHelper.kt:41)");
        }
        FontSource.Resolver fontResolver = (FontSource.Resolver) composerApi.consume(CompositionLocals.localFontResolver());
        Density density = (Density) composerApi.consume(CompositionLocals.localDensity());
        LayoutDirection layoutDirection = (LayoutDirection) composerApi.consume(CompositionLocals.localLayoutDirection());
        // The bitwise | lets all three changed calls run even after one reports a change. The
        // cache size counts as changed when changed & 14 is 0 or has bit 8 set and changedInt
        // reports it, or when changed & 6 is 4. Example: 0 asks the composer, 2 does not, and 4
        // forces a new measurer.
        boolean invalid = composerApi.changed(fontResolver) | composerApi.changed(density) | composerApi.changed(layoutDirection) | ((((changed & 14) ^ 6) > 4 && composerApi.changedInt(cacheSize)) || (changed & 6) == 4);
        Object remembered = composerApi.rememberedValue();
        // The empty marker means nothing is stored yet, so a measurer is built the first time as
        // well.
        if (invalid || remembered == ComposerApi.Companion.getEmpty()) {
            remembered = new TextMeasurer(fontResolver, density, layoutDirection, cacheSize);
            composerApi.updateRememberedValue(remembered);
        }
        TextMeasurer textMeasurer = (TextMeasurer) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textMeasurer;
    }
}
