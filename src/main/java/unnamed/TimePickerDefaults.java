/*
 * Provides defaults for a time picker: colors resolved from the current color scheme and the
 * layout type chosen by TimePickerLayoutKt.layout. colors reads the scheme from the composition
 * and hands it to resolveColors, which builds the color set from design tokens on first use and
 * caches it on that ColorScheme object, so later calls with the same scheme return the stored
 * instance. Both composable entry points wrap their work in optional trace events.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TimePickerDefaults {
    public static final TimePickerDefaults INSTANCE = new TimePickerDefaults();

    /**
     * Reads the current color scheme from the composition and resolves colors from it; tracing
     * only brackets the work and does not change the result.
     */
    public final TimePickerColors colors(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2085808058, i, -1, "androidx.compose.material3.TimePickerDefaults.colors (TimePicker.kt:270)");
        }
        TimePickerColors resolveColors = resolveColors(ThemeProvider.INSTANCE.colorScheme(composer, 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return resolveColors;
    }

    public final TimePickerColors resolveColors(ColorScheme colorScheme) {
        // A cached value on the scheme short-circuits all token resolution below.
        TimePickerColors colorsOrNull = colorScheme.getDefaultTimePickerColorsCached();
        if (colorsOrNull == null) {
            DesignTokens tokens = DesignTokens.INSTANCE;
            long clockDialColor = ColorResolver.resolve(colorScheme, tokens.getClockDialColor());
            long clockDialSelectedContentColor = ColorResolver.resolve(colorScheme, tokens.getClockDialSelectedLabelTextColor());
            long clockDialUnselectedContentColor = ColorResolver.resolve(colorScheme, tokens.getClockDialUnselectedLabelTextColor());
            long selectorColor = ColorResolver.resolve(colorScheme, tokens.getClockDialSelectorHandleContainerColor());
            long containerColor = ColorResolver.resolve(colorScheme, tokens.getContainerColor());
            long periodSelectorBorderColor = ColorResolver.resolve(colorScheme, tokens.getPeriodSelectorOutlineColor());
            long periodSelectorSelectedContainerColor = ColorResolver.resolve(colorScheme, tokens.getPeriodSelectorSelectedContainerColor());
            // The unselected period container is always transparent instead of coming from a
            // token.
            long periodSelectorUnselectedContainerColor = Color.Companion.getTransparent();
            long periodSelectorSelectedContentColor = ColorResolver.resolve(colorScheme, tokens.getPeriodSelectorSelectedLabelTextColor());
            long periodSelectorUnselectedContentColor = ColorResolver.resolve(colorScheme, tokens.getPeriodSelectorUnselectedLabelTextColor());
            long timeSelectorSelectedContainerColor = ColorResolver.resolve(colorScheme, tokens.getTimeSelectorSelectedContainerColor());
            long timeSelectorUnselectedContainerColor = ColorResolver.resolve(colorScheme, tokens.getTimeSelectorUnselectedContainerColor());
            long timeSelectorSelectedContentColor = ColorResolver.resolve(colorScheme, tokens.getTimeSelectorSelectedLabelTextColor());
            long timeSelectorUnselectedContentColor = ColorResolver.resolve(colorScheme, tokens.getTimeSelectorUnselectedLabelTextColor());
            // Arguments follow the constructor's parameter order, not the order the colors were
            // computed in; selectorColor, for example, comes second, so a swap here would compile
            // and silently mix up colors.
            TimePickerColors timePickerColors = new TimePickerColors(clockDialColor, selectorColor, containerColor,
                    periodSelectorBorderColor, clockDialSelectedContentColor, clockDialUnselectedContentColor,
                    periodSelectorSelectedContainerColor, periodSelectorUnselectedContainerColor,
                    periodSelectorSelectedContentColor, periodSelectorUnselectedContentColor,
                    timeSelectorSelectedContainerColor, timeSelectorUnselectedContainerColor,
                    timeSelectorSelectedContentColor, timeSelectorUnselectedContentColor, null);
            // Stores the new set on the scheme before returning it, so the next call with this
            // scheme takes the cached branch.
            colorScheme.setDefaultTimePickerColorsCached(timePickerColors);
            return timePickerColors;
        }
        return colorsOrNull;
    }

    public final int getLayoutType(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(517161502, i, -1, "androidx.compose.material3.TimePickerDefaults.layoutType (TimePicker.kt:367)");
        }
        // Delegates the choice entirely to the layout helper; this method adds only tracing.
        int layout = TimePickerLayoutKt.layout(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return layout;
    }
}
