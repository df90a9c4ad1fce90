/*
 * Builds a placeholder as a Box whose modifier chain combines the caller's modifier, a width, a
 * height, a color and a shape with 4 dp rounded corners, plus a preview that renders shared sample
 * content in a themed preview. PlaceholderAtom folds each parameter's change state into a $dirty
 * bitmask and fills in defaults for an omitted modifier, width or color. It then either runs the
 * body or skips it. On both paths it registers a restart lambda that calls the matching WithFlags
 * wrapper, which re-enters the composable with bit 0 set in its changed flags.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;
import androidx.compose.ui.e;

public abstract class PlaceholderAtomKt {
    public static final void PlaceholderAtom(float height, e modifier,
                                             float width, long color,
                                             ComposerApi composer,
                                             int changed, int defaultFlags) {
        {
            // $dirty keeps bit 0 for forcing and gives each parameter a three-bit slot from bit 1:
            // height in bits 1-3, modifier 4-6, width 7-9, color 10-12; in each slot 2, 16, 128 or
            // 1024 means unchanged and 4, 32, 256 or 2048 means changed.
            int $dirty = changed;
            ComposerApi $composer = composer.withOffset(1994127220);
            // The composer is asked only when the caller left the slot empty; a true result marks
            // height as changed (4), otherwise unchanged (2).
            if ((changed & 6) == 0) {
                $dirty |= ($composer.applyFloat(height) ? 4 : 2);
            }
            // Bit 1 of defaultFlags marks an omitted modifier; 48 sets both bits of its slot, so
            // its low bit (16) reads as unchanged in the skip check.
            boolean $default$mask0 = (defaultFlags & 2) != 0;
            if ($default$mask0) {
                $dirty |= 48;
            } else if ((changed & 48) == 0) {
                $dirty |= $composer.recordUsed(modifier) ? 32 : 16;
            }
            boolean $default$mask1 = (defaultFlags & 4) != 0;
            if ($default$mask1) {
                $dirty |= 384;
            } else if ((changed & 384) == 0) {
                $dirty |= $composer.applyFloat(width) ? 256 : 128;
            }
            boolean $default$mask2 = (defaultFlags & 8) != 0;
            // An omitted color is still checked here, but the short-circuit records it as 1024
            // (unchanged) without asking the composer.
            if ((changed & 3072) == 0) {
                $dirty |= !$default$mask2 && $composer.applyLong(color) ?
                        2048 : 1024;
            }
            // 0x493 keeps bit 0 plus the low bit of each slot (1, 2, 16, 128, 1024); for example
            // 2|16|128|1024 gives 1170 and the body may be skipped, while a changed height gives
            // 4|16|128|1024 = 1172, masked to 1168, and the body runs.
            if ($composer.applyBoolean((0x493 & $dirty) != 1170, (1 & $dirty))) {
                $composer.startDefaults();
                // When bit 0 of changed is set and the composer is not inserting, the defaults
                // group is skipped instead of recomputed.
                if ((changed & 1) != 0 && !$composer.isInserting()) {
                    $composer.skipToGroupEnd();
                    if ($default$mask2) {
                        // -7169 is ~7168, which clears bits 10-12 and leaves the color slot at
                        // zero.
                        $dirty &= -7169;
                    }
                } else {
                    if ($default$mask0) {
                        // Only the parameters flagged in defaultFlags get defaults; height has
                        // none, so bit 0 of defaultFlags is never read.
                        modifier = e.a_4;
                    }
                    if ($default$mask1) {
                        width = Dp.COMPANION.unspecified();
                    }
                    if ($default$mask2) {
                        // The default color is read from the theme through the composer, so it
                        // follows the active theme.
                        color = ThemeColorsKt.getColors(AppTheme.INSTANCE, $composer, AppTheme.STABILITY).getPlaceholderBackground();
                        $dirty &= -7169;
                    }
                }
                $composer.endDefaults();
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(1994127220, $dirty, -1, "io.element" +
                            ".android.libraries.designsystem.atomic.atoms.PlaceholderAtom" +
                            " (PlaceholderAtom.kt:39)");
                e m = w.x(modifier, width);
                BoxKt.Box(androidx.compose.foundation.a.c(w.i(m, height), color, RoundedCornerShapeKt.RoundedCornerShape(Dp.of(4.0f))), $composer, 0);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            } else {
                $composer.skipToGroupEnd();
            }
            // Final copies of the values after defaulting are needed because the restart lambda
            // captures them.
            final e modifier2 = modifier;
            final float width2 = width;
            final long color2 = color;
            // With no scope returned, no restart lambda is registered.
            RestartScope endRestartGroup = $composer.getSlotTable();
            if (endRestartGroup != null) {
                // The original changed and defaultFlags are passed on, so on restart the defaults
                // are applied again from the same flags.
                endRestartGroup.updateScope((restartComposer, restartChanged) -> PlaceholderAtomWithFlags(height,
                        modifier2, width2, color2, changed, defaultFlags,
                        (ComposerApi)
                        restartComposer, (Integer) restartChanged));
            }
        }
    }

    public static final void PlaceholderAtomPreview(ComposerApi composer,
                                                    int changed) {
        {
            ComposerApi $composer = composer.withOffset(-590225760);
            // The preview has no parameters, so any nonzero changed value, such as the bit 0 the
            // wrapper adds, makes it run.
            if ($composer.applyBoolean(changed != 0, (1 & changed))) {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(-590225760, changed, -1, "io.element" +
                            ".android.libraries.designsystem.atomic.atoms" +
                            ".PlaceholderAtomPreview (PlaceholderAtom.kt:53" +
                            ")");
                ThemedPreviewKt.ThemedPreview(false, false,
                        PlaceholderAtomSingletons.INSTANCE.getPreviewContent(), $composer, 384, 0x3);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            } else {
                $composer.skipToGroupEnd();
            }
            RestartScope endRestartGroup = $composer.getSlotTable();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope((restartComposer, restartChanged) -> PlaceholderAtomPreviewWithFlags(changed,
                        (ComposerApi)
                        restartComposer, (Integer) restartChanged));
            }
        }
    }

    public static Unit PlaceholderAtomWithFlags(float height, e modifier, float width, long color, int changed, int defaultFlags, ComposerApi composer, int force) {
        // Bit 0 is ORed in before updateChangedFlags, so the re-entered call sees its changed
        // flags as forced.
        PlaceholderAtom(height, modifier, width, color, composer, RecomposeFlags.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public static Unit PlaceholderAtomPreviewWithFlags(int changed, ComposerApi composer, int force) {
        PlaceholderAtomPreview(composer, RecomposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
