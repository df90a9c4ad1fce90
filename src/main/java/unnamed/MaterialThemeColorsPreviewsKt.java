/*
 * Four preview composables render the theme over preview content in light, dark, light
 * high-contrast and dark high-contrast forms. Each one opens a group under its own key, then
 * either skips or renders. It then closes the group and registers a restart lambda. That lambda
 * calls a private helper, which runs the same composable again with bit 1 added to the original
 * flags. readColorScheme is separate from the previews and turns a semantic color set into a light
 * or dark Material color scheme.
 */
package unnamed;
import kotlin.Unit;

public abstract class MaterialThemeColorsPreviewsKt {
    /**
     * Runs on recomposition: the changed value captured when the group closed is ORed with 1 and
     * passed through updateChangedFlags before the preview is called again.
     */
    private static Unit restartColorsSchemeDarkHcPreview(int changed, ComposerApi composerApi, int scopeChanged) {
        ColorsSchemeDarkHcPreview(composerApi, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static Unit restartColorsSchemeDarkPreview(int changed, ComposerApi composerApi, int scopeChanged) {
        ColorsSchemeDarkPreview(composerApi, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static Unit restartColorsSchemeLightHcPreview(int changed, ComposerApi composerApi, int scopeChanged) {
        ColorsSchemeLightHcPreview(composerApi, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static Unit restartColorsSchemeLightPreview(int changed, ComposerApi composerApi, int scopeChanged) {
        ColorsSchemeLightPreview(composerApi, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The key given to withOffset, 332381487, is reused for tracing, so the group and its trace
     * event match.
     */
    public static final void ColorsSchemeDarkHcPreview(ComposerApi composerApi, int changed) {
        ComposerApi composerApiWithOffset = composerApi.withOffset(332381487);
        // Rendering is skipped only when changed is 0 and the composer reports skipping; any
        // nonzero changed, or a composer that is not skipping, leads to rendering.
        if (changed == 0 && composerApiWithOffset.getSkipping()) {
            composerApiWithOffset.skipToGroupEnd();
        } else {
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventStart(332381487, changed, -1, "io.element.android.compound.theme.ColorsSchemeDarkHcPreview (MaterialThemeColors.kt:137)");
            }
            // True in the first slot selects dark mode, and the sixth slot carries the dark
            // high-contrast colors; the two trailing ints are passed as given.
            ThemeComposables.theme(true, false, false, false, null, DarkHighContrastColors.get(), null, null, null, PreviewContents.INSTANCE.getDarkHcContent(), composerApiWithOffset, 805502982, 478);
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventEnd();
            }
        }
        // Runs on both branches, so the group opened by withOffset is closed either way; a null
        // record means no restart is registered.
        ScopeUpdateRecord scopeUpdateRecord = composerApiWithOffset.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The lambda captures the original changed value, not any value computed later.
            scopeUpdateRecord.updateScope((composer, scopeChanged) -> restartColorsSchemeDarkHcPreview(changed, (ComposerApi) composer, (Integer) scopeChanged));
        }
    }

    /**
     * Same shape as the dark high-contrast preview, with its own key.
     */
    public static final void ColorsSchemeDarkPreview(ComposerApi composerApi, int changed) {
        ComposerApi composerApiWithOffset = composerApi.withOffset(-2125494934);
        if (changed == 0 && composerApiWithOffset.getSkipping()) {
            composerApiWithOffset.skipToGroupEnd();
        } else {
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventStart(-2125494934, changed, -1, "io.element.android.compound.theme.ColorsSchemeDarkPreview (MaterialThemeColors.kt:125)");
            }
            // Dark mode with every color slot left null, unlike the high-contrast variant.
            ThemeComposables.theme(true, false, false, false, null, null, null, null, null, PreviewContents.INSTANCE.getDarkContent(), composerApiWithOffset, 805306374, 510);
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventEnd();
            }
        }
        ScopeUpdateRecord scopeUpdateRecord = composerApiWithOffset.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope((composer, scopeChanged) -> restartColorsSchemeDarkPreview(changed, (ComposerApi) composer, (Integer) scopeChanged));
        }
    }

    public static final void ColorsSchemeLightHcPreview(ComposerApi composerApi, int changed) {
        ComposerApi composerApiWithOffset = composerApi.withOffset(-796673675);
        if (changed == 0 && composerApiWithOffset.getSkipping()) {
            composerApiWithOffset.skipToGroupEnd();
        } else {
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventStart(-796673675, changed, -1, "io.element.android.compound.theme.ColorsSchemeLightHcPreview (MaterialThemeColors.kt:113)");
            }
            // False selects light mode, and the light high-contrast colors go in the fifth slot
            // rather than the sixth used for dark.
            ThemeComposables.theme(false, false, false, false, LightHighContrastColors.get(), null, null, null, null, PreviewContents.INSTANCE.getLightHcContent(), composerApiWithOffset, 805330944, 495);
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventEnd();
            }
        }
        ScopeUpdateRecord scopeUpdateRecord = composerApiWithOffset.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope((composer, scopeChanged) -> restartColorsSchemeLightHcPreview(changed, (ComposerApi) composer, (Integer) scopeChanged));
        }
    }

    public static final void ColorsSchemeLightPreview(ComposerApi composerApi, int changed) {
        ComposerApi composerApiWithOffset = composerApi.withOffset(1900141360);
        if (changed == 0 && composerApiWithOffset.getSkipping()) {
            composerApiWithOffset.skipToGroupEnd();
        } else {
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventStart(1900141360, changed, -1, "io.element.android.compound.theme.ColorsSchemeLightPreview (MaterialThemeColors.kt:103)");
            }
            // Light mode with no custom colors.
            ThemeComposables.theme(false, false, false, false, null, null, null, null, null, PreviewContents.INSTANCE.getLightContent(), composerApiWithOffset, 805306368, 511);
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventEnd();
            }
        }
        ScopeUpdateRecord scopeUpdateRecord = composerApiWithOffset.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope((composer, scopeChanged) -> restartColorsSchemeLightPreview(changed, (ComposerApi) composer, (Integer) scopeChanged));
        }
    }

    /**
     * Both branches put the same semantic colors in the same argument positions and differ in
     * three ways. They call different factories. ColorPalette or DarkColorPalette supplies surface
     * variant, surface tint, inverse surface, error container and outline variant. The argument
     * after outline variant is the foreground color in light and the scrim color in dark. The
     * trailing 0L values, mask and null are the same in both.
     */
    public static final MaterialColorScheme readColorScheme(SemanticColorSet colors) {
        colors.getClass();
        return colors.isLight() ? ColorSchemes.lightColorScheme(colors.getForeground(), colors.getBackground(), colors.getBackground(), colors.getForeground(), colors.getBackground(), colors.getSecondaryForeground(), colors.getBackground(), colors.getSubtleBackground(), colors.getForeground(), colors.getSecondaryForeground(), colors.getBackground(), colors.getForeground(), colors.getBackground(), colors.getBackground(), colors.getForeground(), colors.getBackground(), colors.getForeground(), ColorPalette.INSTANCE.getSurfaceVariant(), colors.getSecondaryForeground(), ColorPalette.INSTANCE.getSurfaceTint(), ColorPalette.INSTANCE.getInverseSurface(), colors.getBackground(), colors.getError(), colors.getBackground(), ColorPalette.INSTANCE.getErrorContainer(), colors.getErrorContent(), colors.getOutline(), ColorPalette.INSTANCE.getOutlineVariant(), colors.getForeground(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 15, null) : ColorSchemes.darkColorScheme(colors.getForeground(), colors.getBackground(), colors.getBackground(), colors.getForeground(), colors.getBackground(), colors.getSecondaryForeground(), colors.getBackground(), colors.getSubtleBackground(), colors.getForeground(), colors.getSecondaryForeground(), colors.getBackground(), colors.getForeground(), colors.getBackground(), colors.getBackground(), colors.getForeground(), colors.getBackground(), colors.getForeground(), DarkColorPalette.INSTANCE.getSurfaceVariant(), colors.getSecondaryForeground(), DarkColorPalette.INSTANCE.getSurfaceTint(), DarkColorPalette.INSTANCE.getInverseSurface(), colors.getBackground(), colors.getError(), colors.getBackground(), DarkColorPalette.INSTANCE.getErrorContainer(), colors.getErrorContent(), colors.getOutline(), DarkColorPalette.INSTANCE.getOutlineVariant(), colors.getScrim(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, -536870912, 15, null);
    }
}
