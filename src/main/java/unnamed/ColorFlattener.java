/*
 * Produces an opaque color by compositing a possibly translucent foreground over the current
 * theme's background color, with trace events around the lookup while tracing is enabled.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

public abstract class ColorFlattener {
    public static final long flattenOnBackground(long foreground, ComposerApi composer, int flags) {
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(906387663, flags, -1, "io.element.android.libraries.designsystem.utils.flattenOnBackground (ColorFlattener.kt:23)");
        long result = blend(foreground, ColorSchemeProvider.widget(MaterialThemeProvider.INSTANCE, composer, MaterialThemeProvider.STABLE).getBackground());
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return result;
    }

    // Composites the foreground over the background using the foreground's alpha; the result is opaque.
    public static final long blend(long foreground, long background) {
        // Each channel is mixed as fg*alpha + bg*(1-alpha); for example, red 1.0 at alpha 0.5 over
        // a background red of 0.2 gives 0.6.
        float alpha = Offset2.alpha(foreground);
        return ColorBuilder.color(Offset2.red(foreground) * alpha + Offset2.red(background) * (1.0F - alpha), Offset2.green(foreground) * alpha + Offset2.green(background) * (1.0F - alpha), Offset2.blue(foreground) * alpha + Offset2.blue(background) * (1.0F - alpha), 1.0F, null, 16, null);
    }
}
