/*
 * Renders a string as body-style text in the secondary text color, with an optional modifier that
 * falls back to the plain Modifier. It works out dirty flags for both parameters, renders or
 * skips, then closes its group and registers a restart with the same arguments.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

public abstract class RoomPreviewDescriptionAtomKt {
    /**
     * Re-runs the composable on recomposition with bit 1 added to the captured changed flags.
     */
    public static Unit restartRoomPreviewDescriptionAtom(String text, Modifier modifier, int changed, int defaults, ComposerApi composer, int scopeChanged) {
        RoomPreviewDescriptionAtom(text, modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void RoomPreviewDescriptionAtom(String text, Modifier modifier, ComposerApi composerApi, int changed, int defaults) {
        ComposerApi composerApiWithOffset = composerApi.withOffset(-247663576);
        // The text's change bits (mask 6) are filled in only when the caller left them at 0:
        // changed 0 with recordUsed true gives dirty 4, and with false gives 2.
        int dirty = (changed & 6) == 0 ? (composerApiWithOffset.recordUsed(text) ? 4 : 2) | changed : changed;
        if ((defaults & 2) != 0) {
            // A defaulted modifier is marked with 48 without asking the composer about the
            // argument.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerApiWithOffset.recordUsed(modifier) ? 32 : 16;
        }
        Modifier usedModifier = modifier;
        // Dirty 18 (text bits 2, modifier 16, bit 1 clear) gives false, while dirty 20 gives true.
        if (composerApiWithOffset.applyBooleanInt((dirty & 19) != 18, dirty & 1)) {
            // Bit 2 of the defaults mask means the caller left the modifier out
            if ((defaults & 2) != 0) {
                usedModifier = Modifier.Companion;
            }
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventStart(-247663576, dirty, -1, "io.element.android.libraries.designsystem.atomic.atoms.RoomPreviewDescriptionAtom (RoomPreviewDescriptionAtom.kt:26)");
            }
            ColorSchemeProvider colorSchemeProvider = ColorSchemeProvider.INSTANCE;
            TextStyleData textStyle = colorSchemeProvider.getTypography().getBodyStyle();
            int alignment = TextAlignment.Companion.getDefault();
            long color = colorSchemeProvider.getColors(composerApiWithOffset, ColorSchemeProvider.STABLE).getSecondaryTextColor();
            // Forwards the text bits (dirty & 14) and the modifier bits (dirty & 112) into the
            // flags for the text call.
            TextComposables.text(text, usedModifier, color, null, null, TextAlignment.box(alignment), TextOverflowMode.Companion.getDefault(), false, 0, 3, null, textStyle, composerApiWithOffset, dirty & 14 | 0x30180000 | dirty & 112, 0, 1432);
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventEnd();
            }
        } else {
            composerApiWithOffset.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composerApiWithOffset.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // The restart captures the possibly defaulted modifier together with the original
            // defaults mask.
            Modifier finalModifier = usedModifier;
            scopeUpdateRecord.updateScope((composer, scopeChanged) -> restartRoomPreviewDescriptionAtom(text, finalModifier, changed, defaults, (ComposerApi) composer, (Integer) scopeChanged));
        }
    }
}
