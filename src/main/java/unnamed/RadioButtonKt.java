/*
 * Wraps a lower-level RadioButton. It works out change flags per parameter and fills in defaults:
 * an empty modifier, enabled true, colors from compoundRadioButtonColors and a remembered
 * interaction source. It then delegates, passing the modifier through
 * ModifierHelper.radioModifier. After each run it registers a restart lambda that calls
 * RadioButton again through updateRadioButton. RadioButtonPreview wraps a preview composable the
 * same way.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public abstract class RadioButtonKt {
    public static final void RadioButton(final boolean z, final Function0 onClick, androidx.compose.ui.Modifier modifier, boolean z2, RadioButtonColors radioButtonColors, InteractionSource interactionSource, ComposerApi composerApi, final int i, final int i2) {
        int i3 = i;
        ComposerApi composer = composerApi.withOffset(-142210677);
        // i3 gathers three flag bits per parameter; for z it adds 4 when applyBoolean(z) is true
        // and 2 otherwise, and does so only when the caller left bits 1–2 of i clear.
        if ((i & 6) == 0) {
            i3 = (composer.applyBoolean(z) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedValue(onClick) ? 32 : 16;
        }
        // Bits 4, 8, 16 and 32 of i2 mark modifier, enabled, colors and interaction source as
        // defaulted. A defaulted modifier, enabled flag or interaction source gets its whole group
        // set (384, 3072, 196608) without its passed value being inspected.
        int defaultModifier = i2 & 4;
        androidx.compose.ui.Modifier modifier2;
        if (defaultModifier != 0) {
            i3 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i3 |= composer.recordUsed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int defaultEnabled = i2 & 8;
        if (defaultEnabled != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.applyBoolean(z2) ? 2048 : 1024;
        }
        RadioButtonColors radioButtonColors2;
        // Colors differ: when defaulted, the flag is 8192, the same value a false recordUsed
        // gives, and recordUsed is consulted only for an explicit argument.
        if ((i & 24576) == 0) {
            int i4;
            if ((i2 & 16) == 0) {
                radioButtonColors2 = radioButtonColors;
                if (composer.recordUsed(radioButtonColors)) {
                    i4 = 16384;
                } else {
                    i4 = 8192;
                }
            } else {
                radioButtonColors2 = radioButtonColors;
                i4 = 8192;
            }
            i3 |= i4;
        } else {
            radioButtonColors2 = radioButtonColors;
        }
        int defaultInteractionSource = i2 & 32;
        InteractionSource interactionSource2;
        if (defaultInteractionSource != 0) {
            i3 |= 196608;
            interactionSource2 = interactionSource;
        } else if ((196608 & i) == 0) {
            interactionSource2 = interactionSource;
            i3 |= composer.recordUsed(interactionSource) ? 131072 : 65536;
        } else {
            interactionSource2 = interactionSource;
        }
        boolean z3 = true;
        // 74899 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16. The first argument is false only when
        // the masked i3 equals 74898; i3 = 74898 skips the whole call, while giving z the flag 4
        // instead of 2 (i3 = 74900) masks to 74896 and runs it.
        if (composer.applyBooleanInt((74899 & i3) != 74898, i3 & 1)) {
            composer.startDefaults();
            // With bit 0 of i set and the composer not inserting, skipToGroupEnd passes over the
            // defaults and the arguments stay as given, such as the resolved values a restart
            // captured. Otherwise each defaulted parameter is filled in below.
            if ((i & 1) != 0 && !composer.isInserting()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if (defaultEnabled == 0) {
                    z3 = z2;
                }
                if ((i2 & 16) != 0) {
                    radioButtonColors2 = compoundRadioButtonColors(composer, 0);
                    // -57345 clears bits 13–15, dropping the colors flag once the default color
                    // set has been substituted.
                    i3 &= -57345;
                }
                if (defaultInteractionSource != 0) {
                    // The interaction source is created only while its slot holds the Empty
                    // marker, and the same instance is reused afterwards.
                    Object objNextSlot = composer.nextSlot();
                    if (objNextSlot == ComposerApi.Companion.getEmpty()) {
                        objNextSlot = MutableInteractionSource.create();
                        composer.updateRememberedValue(objNextSlot);
                    }
                    interactionSource2 = (InteractionSource) objNextSlot;
                }
                z2 = z3;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-142210677, i3, -1, "io.element.android.libraries.designsystem.theme.components.RadioButton (RadioButton.kt:48)");
            }
            // 0x7fc7e keeps bits 1–6 and 10–18, the groups for z, onClick, enabled, colors and
            // interaction source. It clears bit 0 and bits 7–9, the modifier group, whose argument
            // here is radioModifier(modifier2) rather than modifier2.
            RadioButton.RadioButton(z, onClick, ModifierHelper.radioModifier(modifier2), z2, radioButtonColors2, interactionSource2, composer, i3 & 0x7fc7e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.getSlotTable();
        if (scopeUpdateRecord != null) {
            // The restart captures the values resolved above together with the original i and i2,
            // so defaulted bits in i2 survive into the next call.
            final androidx.compose.ui.Modifier modifier3 = modifier2;
            final boolean z4 = z2;
            final RadioButtonColors radioButtonColors3 = radioButtonColors2;
            final InteractionSource interactionSource3 = interactionSource2;
            scopeUpdateRecord.updateScope((composer2, changed) -> updateRadioButton(z, onClick, modifier3, z4, radioButtonColors3, interactionSource3, i, i2, (ComposerApi) composer2, (Integer) changed));
        }
    }

    public static final void RadioButtonPreview(ComposerApi composerApi, final int i) {
        ComposerApi composer = composerApi.withOffset(-237339108);
        // Any nonzero i makes the first argument true; only i = 0 lets applyBooleanInt choose the
        // skip path.
        if (composer.applyBooleanInt(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-237339108, i, -1, "io.element.android.libraries.designsystem.theme.components.RadioButtonPreview (RadioButton.kt:71)");
            }
            IconButtonPreviewComposable.Content(false, false, PreviewDataProvider.INSTANCE.getFirst(), composer, 432, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.getSlotTable();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope((composer2, changed) -> updateRadioButtonPreview(i, (ComposerApi) composer2, (Integer) changed));
        }
    }

    public static final RadioButtonColors compoundRadioButtonColors(ComposerApi composerApi, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-846699342, i, -1, "io.element.android.libraries.designsystem.theme.components.compoundRadioButtonColors (RadioButton.kt:60)");
        }
        RadioButtonDefaults radioButtonDefaults = RadioButtonDefaults.INSTANCE;
        ColorSchemeProvider colorSchemeProvider = ColorSchemeProvider.INSTANCE;
        int i2 = ColorSchemeProvider.stable;
        // Built from the current color scheme in the order primary, onSurface, primary passed
        // through withAlpha$default with 0.5f, and onSurfaceVariant.
        RadioButtonColors radioButtonColorsRadioColors = radioButtonDefaults.radioColors(MaterialThemeProvider.colorScheme(colorSchemeProvider, composerApi, i2).getPrimary(), MaterialThemeProvider.colorScheme(colorSchemeProvider, composerApi, i2).getOnSurface(), Offset2.withAlpha$default(MaterialThemeProvider.colorScheme(colorSchemeProvider, composerApi, i2).getPrimary(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), MaterialThemeProvider.colorScheme(colorSchemeProvider, composerApi, i2).getOnSurfaceVariant(), composerApi, RadioButtonDefaults.colorsMask << 12, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return radioButtonColorsRadioColors;
    }

    public static Unit updateRadioButton(boolean z, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean z2, RadioButtonColors radioButtonColors, InteractionSource interactionSource, int i, int i2, ComposerApi composerApi, int i3) {
        // Setting bit 0 of the original flags sends the next call down the defaults-skipping
        // branch when the composer is not inserting; i2 passes through unchanged.
        RadioButton(z, onClick, modifier, z2, radioButtonColors, interactionSource, composerApi, UpdateChangedFlags.update(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit updateRadioButtonPreview(int i, ComposerApi composerApi, int i2) {
        RadioButtonPreview(composerApi, UpdateChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }
}
