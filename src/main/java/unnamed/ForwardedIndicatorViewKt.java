/*
 * Composable that draws a clickable row made of a 16 dp forward icon, a 4 dp spacer and the given
 * text, with icon and text in the theme's secondary color and the text in body style. The flags i
 * and i2 carry the composer's changed bits and default bits, and they decide whether the body runs
 * or the group is skipped. The row's layout node is emitted by hand: a measure policy, the
 * composition locals, the composite key hash and the click modifier are written to it through an
 * updater. A MutableInteractionSource is remembered in a slot for the click handling.
 * restartForwardedIndicatorView re-enters with the same arguments when the scope is recomposed.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class ForwardedIndicatorViewKt {
    /**
     * Restart entry: sets bit 0 of i through updateChangedFlags and passes i2 through unchanged so
     * default handling repeats; the trailing changed argument is not used.
     */
    public static Unit restartForwardedIndicatorView(String str, Function0 onClick, androidx.compose.ui.e modifier, int i, int i2, ComposerApi composerApi, int changed) {
        ForwardedIndicatorView(str, onClick, modifier, composerApi, RecomposeFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * In i, mask 6 covers str, mask 48 covers onClick and mask 384 covers modifier; in i2, bit 4
     * means the caller did not supply a modifier.
     */
    public static final void ForwardedIndicatorView(final String str, final Function0 onClick, androidx.compose.ui.e modifier, ComposerApi composerApi, final int i, final int i2) {
        androidx.compose.ui.e resolvedModifier;
        int i3;
        ComposerApi composerApiStartRestartGroup = composerApi.startRestartGroup(-276367163);
        // When the caller left the str bits clear, the composer is asked, giving 4 if str changed
        // or 2 if it is the same.
        if ((i & 6) == 0) {
            i3 = (composerApiStartRestartGroup.recordUsed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            // onClick gets 32 if changed, 16 if the same, checked through changedValue.
            i3 |= composerApiStartRestartGroup.changedValue(onClick) ? 32 : 16;
        }
        // A defaulted modifier sets both of its bits (128 | 256 = 384) without asking the
        // composer.
        if ((i2 & 4) != 0) {
            i3 |= 384;
            resolvedModifier = modifier;
        } else if ((i & 384) == 0) {
            resolvedModifier = modifier;
            // A supplied modifier gets 256 if changed or 128 if the same.
            i3 |= composerApiStartRestartGroup.recordUsed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // The first argument is false only when i3 & 147 equals 146: str same (2), onClick same
        // (16), modifier same (128) and bit 0 clear. Example: i3 = 146 skips to the group end.
        if (composerApiStartRestartGroup.applyBooleanInt((i3 & 147) != 146, i3 & 1)) {
            if ((i2 & 4) != 0) {
                // The default is applied only when the body runs, so the restart lambda below sees
                // the default value, not the argument that was passed.
                resolvedModifier = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-276367163, i3, -1, "io.element.android.features.messages.impl.timeline.components.ForwardedIndicatorView (ForwardedIndicatorView.kt:35)");
            }
            Object objNextSlot = composerApiStartRestartGroup.nextSlot();
            // The interaction source is created only while the slot is empty, so later
            // recompositions reuse the same instance.
            if (objNextSlot == ComposerApi.Companion.getEmpty()) {
                objNextSlot = MutableInteractionSource.create();
                composerApiStartRestartGroup.recordDisposal(objNextSlot);
            }
            // Wraps the resolved modifier so that a click calls onClick, using the remembered
            // interaction source.
            androidx.compose.ui.e clickableModifier = androidx.compose.foundation.b.d(resolvedModifier, (InteractionSource) objNextSlot, null, false, null, null, onClick, 28, null);
            Alignment.VerticalAlignment verticalAlignment = Alignment.Companion.centerVertically();
            // Row measure policy with center vertical alignment; it is built before the node so
            // the updater can write it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.t.b(androidx.compose.foundation.layout.c.a.g(), verticalAlignment, composerApiStartRestartGroup, 48);
            // Key hash and composition locals are read before the node is emitted and then written
            // into it below.
            int keyHash = CurrentComposerKt.getCompositeKeyHash(composerApiStartRestartGroup, 0);
            CompositionLocalMap localMap = composerApiStartRestartGroup.getSnapshotSource();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composerApiStartRestartGroup, clickableModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            Function0 factory = nodeCompanion.a();
            // A null applier goes to invalidApplier before any node work starts.
            if (composerApiStartRestartGroup.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composerApiStartRestartGroup.endGroup();
            if (composerApiStartRestartGroup.isSkipping()) {
                composerApiStartRestartGroup.applyChange(factory);
            } else {
                composerApiStartRestartGroup.finalizeComposition();
            }
            ComposerApi updater = ComposerKt.updater(composerApiStartRestartGroup);
            ComposerKt.set(updater, measurePolicy, nodeCompanion.e());
            ComposerKt.set(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when the updater is skipping or the stored slot
            // differs; recomposing with the same hash writes nothing.
            if (updater.isSkipping() || !ObjectEquality.areEqual(updater.nextSlot(), Integer.valueOf(keyHash))) {
                updater.recordDisposal(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // The materialized click modifier is set last among the node properties.
            ComposerKt.set(updater, materializedModifier, nodeCompanion.f());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Fixed 16 dp icon size, built from the base modifier rather than the caller's
            // modifier.
            androidx.compose.ui.e iconModifier = w.s(androidx.compose.ui.e.a_4, DimensionUtils.dp(16.0f));
            TintedIcon painter = VectorPainterKt.rememberPainter(Icons.forward, composerApiStartRestartGroup, 0);
            // The icon has a null content description.
            IconKt.Icon(painter, null, iconModifier, MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, composerApiStartRestartGroup, ColorSchemeProvider.CHANGED_FLAGS).getSecondaryColor(), composerApiStartRestartGroup, 432, 0);
            SpacerKt.Spacer(w.x(androidx.compose.ui.e.a_4, DimensionUtils.dp(4.0f)), composerApiStartRestartGroup, 6);
            TextStyle textStyle = MaterialThemeProvider.typography(ColorSchemeProvider.INSTANCE).getBodyStyle();
            // i3 & 14 forwards str's changed bits as Text's first-parameter bits, so Text can skip
            // when the string is unchanged.
            TextKt.Text(str, null, MaterialThemeProvider.colors(ColorSchemeProvider.INSTANCE, composerApiStartRestartGroup, ColorSchemeProvider.CHANGED_FLAGS).getSecondaryColor(), null, null, null, 0, false, 0, 0, null, textStyle, composerApiStartRestartGroup, i3 & 14, 0, 2042);
            composerApiStartRestartGroup.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApiStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateRecord slotTable = composerApiStartRestartGroup.getSlotTable();
        if (slotTable != null) {
            // Captures the resolved modifier, which is the default when one was applied, together
            // with the original i and i2 for restart.
            androidx.compose.ui.e finalModifier = resolvedModifier;
            slotTable.updateScope((composerArg, changedArg) -> restartForwardedIndicatorView(str, onClick, finalModifier, i, i2, (ComposerApi) composerArg, (Integer) changedArg));
        }
    }
}
