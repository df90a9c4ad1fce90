/*
 * Wraps IconButtonImpl.iconButton in a restartable composable that fills in defaults and tracks
 * which arguments changed. iconButton packs a change code for each of its six parameters into
 * dirty. It fills in the modifier, enabled flag, colors and interaction source where the defaults
 * mask asks for them, then either skips or calls IconButtonImpl with the resolved values. Each
 * call registers a restart callback that replays the same arguments through restartIconButton.
 * iconButtonPreview follows the same pattern for a preview that takes no parameters.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class IconButtonKt {
    /**
     * Restart entry: replays the call with the stored arguments and defaults mask, with bit 0 of
     * changed set.
     */
    public static Unit restartIconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            InteractionSource interactionSource, Function2 content, int changed, int defaults, ComposerApi composer,
            int force) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer,
                ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit restartIconButtonPreview(int changed, ComposerApi composer, int force) {
        iconButtonPreview(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Defaults values 2, 4, 8 and 0x10 ask for the modifier, enabled flag, colors and interaction
     * source to be defaulted. changed holds three bits per parameter starting at bit 1 (masks 6,
     * 0x30, 0x180, 0xc00, 0x6000, 0x30000), and dirty starts from it.
     */
    public static final void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            InteractionSource interactionSource, Function2 content, ComposerApi composer, int changed, int defaults) {
        int dirty = changed;
        ComposerApi startRestartGroup = composer.withOffset(-1539872840);
        // The onClick slot becomes 4 when changedValue reports a change and 2 when it does not,
        // unless the caller already filled bits 1-2.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedValue(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        // A defaulted modifier is marked 0x30 without being compared; its actual default value is
        // chosen later, and only if the defaults block runs.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.recordUsed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.applyBoolean(enabled) ? 256 : 128;
        }
        IconButtonColors iconButtonColors;
        // Colors are compared only when not defaulted. Defaulted colors are marked 1024, the same
        // code as unchanged, because their value is computed from the theme further down.
        if ((changed & 0xc00) == 0) {
            int colorsFlag;
            if ((defaults & 8) == 0) {
                iconButtonColors = colors;
                if (startRestartGroup.recordUsed(colors)) {
                    colorsFlag = 2048;
                } else {
                    colorsFlag = 1024;
                }
            } else {
                iconButtonColors = colors;
                colorsFlag = 1024;
            }
            dirty |= colorsFlag;
        } else {
            iconButtonColors = colors;
        }
        int interactionSourceDefault = defaults & 0x10;
        InteractionSource interactionSource2;
        if (interactionSourceDefault != 0) {
            dirty |= 0x6000;
            interactionSource2 = interactionSource;
        } else if ((changed & 0x6000) == 0) {
            interactionSource2 = interactionSource;
            dirty |= startRestartGroup.recordUsed(interactionSource) ? 16384 : 8192;
        } else {
            interactionSource2 = interactionSource;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedValue(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lowest bit of each slot. 74898 (0x12492) is the sum of every
        // unchanged code: 2 + 16 + 128 + 1024 + 8192 + 65536. So this test is false only when all
        // six parameters read as unchanged and bit 0 is clear.
        if (startRestartGroup.applyBooleanInt((0x12493 & dirty) != 74898, dirty & 1)) {
            startRestartGroup.startDefaults();
            // When bit 0 of changed is set and the composer is not inserting, the defaults group
            // is skipped and the previous values stand. For defaulted colors, the colors slot of
            // dirty (0x1c00) is cleared, just as it is after computing them below.
            if ((changed & 1) != 0 && !startRestartGroup.isInserting()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // Default colors come from IconButtonDefaults, built from the Material 3 scheme's
                // content color and the theme's disabled content color.
                if ((defaults & 8) != 0) {
                    IconButtonDefaults iconButtonDefaults = IconButtonDefaults.INSTANCE;
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.CHANGED_FLAGS;
                    iconButtonColors = iconButtonDefaults.iconButtonColors(0L,
                            ColorSchemeKt.getMaterial3ColorScheme(theme, startRestartGroup, themeFlags).getContentColor(),
                            0L, theme.getColorScheme(startRestartGroup, themeFlags).getDisabledContentColor(),
                            startRestartGroup, IconButtonDefaults.STABLE_FLAGS << 12, 5);
                    dirty &= ~0x1c00;
                }
                // A defaulted interaction source is kept in the composer's slot: it is created
                // once when the slot is empty and the same instance is reused on later
                // compositions.
                if (interactionSourceDefault != 0) {
                    Object remembered = startRestartGroup.nextSlot();
                    if (remembered == ComposerApi.Companion.getEmpty()) {
                        remembered = MutableInteractionSource.create();
                        startRestartGroup.recordDisposal(remembered);
                    }
                    interactionSource2 = (InteractionSource) remembered;
                } else {
                    interactionSource2 = interactionSource;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1539872840, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.IconButton (IconButton.kt:48)");
            }
            // dirty & 0x7fffe drops bit 0 and keeps bits 1-18, so the callee sees this call's
            // change codes for all six slots.
            IconButtonImpl.iconButton(onClick, modifier2, enabled, iconButtonColors, interactionSource2, content,
                    startRestartGroup, dirty & 0x7fffe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the restart lambda captures the interaction source argument as it was
            // passed in.
            startRestartGroup.skipToGroupEnd();
            interactionSource2 = interactionSource;
        }
        ScopeUpdateRecord endRestartGroup = startRestartGroup.getSlotTable();
        if (endRestartGroup != null) {
            // The values are copied into effectively final locals for the lambda. The original
            // changed and defaults are replayed too, so a restart resolves defaults the same way.
            Modifier modifier3 = modifier2;
            boolean enabled2 = enabled;
            IconButtonColors iconButtonColors2 = iconButtonColors;
            InteractionSource interactionSource3 = interactionSource2;
            endRestartGroup.updateScope((innerComposer, innerChanged) -> restartIconButton(onClick, modifier3,
                    enabled2, iconButtonColors2, interactionSource3, content, changed, defaults,
                    (ComposerApi) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Preview with no parameters: its skip test is changed != 0, so only a call with changed 0 can
     * be skipped.
     */
    public static final void iconButtonPreview(ComposerApi composer, int changed) {
        ComposerApi startRestartGroup = composer.withOffset(-1880160544);
        if (startRestartGroup.applyBooleanInt(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1880160544, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.IconButtonPreview (IconButton.kt:61)");
            }
            IconButtonPreviewComposable.preview(false, false, IconButtonComposables.instance.getIconButtonLambda7(),
                    startRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = startRestartGroup.getSlotTable();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> restartIconButtonPreview(changed,
                    (ComposerApi) innerComposer, (Integer) innerChanged));
        }
    }
}
