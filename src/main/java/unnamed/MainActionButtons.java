/*
 * Renders an action button with an icon above centred text inside a clickable container, plus two
 * previews that use it. MainActionButton turns its changed and default bit masks into a
 * run-or-skip decision and fills in defaulted arguments. It remembers an interaction source, emits
 * a layout node, and tints the icon and text with the enabled or disabled colour.
 * ContentsToPreview lays out three sample buttons with remembered no-op handlers, and the last of
 * them is disabled. When the composer returns a scope record, each of the three composables
 * registers its update* method as the restart callback.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public abstract class MainActionButtons {

    /**
     * No-op click handlers for the preview buttons; each returns Unit so it fits the Function0
     * shape that MainActionButton takes.
     */
    public static Unit onShareClick() {
        return Unit.INSTANCE;
    }

    public static Unit onLongTextShareClick() {
        return Unit.INSTANCE;
    }

    public static Unit onShareDefaultClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart callbacks rerun their composable with the flags it first received, with bit 0 OR-ed
     * in before ComposeFlags.updateChangedFlags. That bit is what each composable hands to
     * applyBooleanInt. The trailing int that the scope supplies is ignored.
     */
    public static Unit updateContentsToPreview(int i, ComposerApi composer, int i2) {
        ContentsToPreview(composer, ComposeFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit updateMainActionButton(String str, IconResource iconResource, Function0 callback, androidx.compose.ui.e eVar, boolean z, String str2, int i, int i2, ComposerApi composer, int i3) {
        MainActionButton(str, iconResource, callback, eVar, z, str2, composer, ComposeFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit updateMainActionButtonPreview(int i, ComposerApi composer, int i2) {
        MainActionButtonPreview(composer, ComposeFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Preview body: three MainActionButton calls inside one layout node. The node's MeasurePolicy
     * is built from a 20 dp spacing value and centre-horizontal alignment, and its modifier is
     * padded with 10 dp.
     */
    public static final void ContentsToPreview(ComposerApi composer2, int i) {
        ComposerApi composer4 = composer2.withOffset(934070243);
        if (composer4.applyBooleanInt(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(934070243, i, -1, "io.element.android.libraries.designsystem.components.button.ContentsToPreview (MainActionButton.kt:99)");
            }
            androidx.compose.ui.e eVarI = androidx.compose.foundation.layout.s.i(androidx.compose.ui.e.a_4, DimensionUtils.dp(10.0f));
            MeasurePolicy measurePolicyB = androidx.compose.foundation.layout.t.b(androidx.compose.foundation.layout.c.a.o(DimensionUtils.dp(20.0f)), Alignment.Companion.getCenterHorizontally(), composer4, 6);
            // The key hash and composition locals are read before the node exists so the updater
            // can write them into it below.
            int compositeKeyHash = CurrentComposerKt.getCompositeKeyHash(composer4, 0);
            CompositionLocalMap compositionLocalMap = composer4.getCompositionLocals();
            androidx.compose.ui.e modifierE = androidx.compose.ui.c.e(composer4, eVarI);
            androidx.compose.ui.node.c.a aVar = androidx.compose.ui.node.c.e0;
            Function0 callbackA = aVar.a();
            if (composer4.getApplier() == null) {
                CurrentComposerKt.reportInvalidApplier();
            }
            composer4.endGroup();
            // On first composition the factory from aVar.a() is handed to applyChange; otherwise
            // finalizeComposition is called and no factory is applied.
            if (composer4.isInserting()) {
                composer4.applyChange(callbackA);
            } else {
                composer4.finalizeComposition();
            }
            // The updater writes in a fixed order: measure policy, composition locals, key hash
            // when needed, then the materialized modifier.
            ComposerApi m3Constructor = ComposerKt.updater(composer4);
            ComposerKt.set(m3Constructor, measurePolicyB, aVar.e());
            ComposerKt.set(m3Constructor, compositionLocalMap, aVar.g());
            Function2 function2B = aVar.b();
            // The key hash and its setter are written only while inserting or when the stored slot
            // holds a different value, which avoids a repeat write on recomposition.
            if (m3Constructor.isInserting() || !Intrinsics.areEqual(m3Constructor.nextSlot(), compositeKeyHash)) {
                m3Constructor.recordDisposal(compositeKeyHash);
                m3Constructor.updateRemembered(compositeKeyHash, function2B);
            }
            ComposerKt.set(m3Constructor, modifierE, aVar.f());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            IconTheme iconTheme = IconTheme.INSTANCE;
            final int i2 = IconTheme.index;
            IconResource key = iconTheme.getIcons(composer4, i2);
            // Remember pattern: when the slot holds the Empty marker, the handler is created and
            // passed to recordDisposal; a later pass that finds it in the slot reuses it. The same
            // pattern repeats for each button.
            Object nextSlot = composer4.nextSlot();
            ComposerApi.Companion companion = ComposerApi.Companion;
            if (nextSlot == companion.getEmpty()) {
                Function0 function0 = (Function0) MainActionButtons::onShareClick;
                composer4.recordDisposal(function0);
                nextSlot = function0;
            }
            Function0 lambda = (Function0) nextSlot;
            // 390 = 256 + 128 + 6 flags the label and the callback pairs, and mask 56 = 8 | 16 |
            // 32 defaults modifier, enabled and description. So this button is enabled and its
            // description is its label.
            MainActionButton("Share", key, lambda, null, false, null, composer4, 390, 56);
            IconResource iconResourceIcons = iconTheme.getIcons(composer4, i2);
            Object nextSlot2 = composer4.nextSlot();
            if (nextSlot2 == companion.getEmpty()) {
                Function0 function02 = (Function0) MainActionButtons::onLongTextShareClick;
                composer4.recordDisposal(function02);
                nextSlot2 = function02;
            }
            Function0 lambda2 = (Function0) nextSlot2;
            MainActionButton("Share with a long text", iconResourceIcons, lambda2, null, false, null, composer4, 390, 56);
            IconResource iconResourceKeyIcons = iconTheme.getIcons(composer4, i2);
            Object nextSlot3 = composer4.nextSlot();
            if (nextSlot3 == companion.getEmpty()) {
                Function0 function03 = (Function0) MainActionButtons::onShareDefaultClick;
                composer4.recordDisposal(function03);
                nextSlot3 = function03;
            }
            // 24966 = 390 + 24576 also flags the enabled pair, and mask 40 = 8 | 32 leaves bit 16
            // clear. So the explicit false is kept and this button is disabled.
            MainActionButton("Share", iconResourceKeyIcons, (Function0) nextSlot3, null, false, null, composer4, 24966, 40);
            composer4.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer4.skipToGroupEnd();
        }
        // Captures the original flags i so a restart reruns this preview with the same input.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer4.getSlotTable();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope((nextComposer, nextChanged) -> updateContentsToPreview(i, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * i holds the caller's per-argument flag pairs plus bit 0; i2 is the defaults mask, where 8,
     * 16 and 32 mean modifierE, z and str2 were not supplied. str, iconResource and callback must
     * be non-null.
     */
    public static final void MainActionButton(String str, IconResource iconResource, Function0 callback, androidx.compose.ui.e modifierE, boolean z, String str2, ComposerApi composer2, final int i, final int i2) {
        int i3 = i;
        String contentDescription;
        Objects.requireNonNull(str);
        Objects.requireNonNull(iconResource);
        Objects.requireNonNull(callback);
        ComposerApi composer3 = composer2.withOffset(-1683750298);
        // An argument whose pair is clear gets its pair from the composer: 4 if changed, else 2
        // for str. Later arguments use 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536 the
        // same way.
        if ((i & 6) == 0) {
            i3 = (composer3.recordUsed(str) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composer3.recordUsed(iconResource) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer3.recordUsedInstance(callback) ? 256 : 128;
        }
        // A defaulted modifierE or z gets both bits of its pair (3072 or 24576), so its lower bit
        // reads as unchanged in the skip test.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer3.recordUsed(modifierE) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer3.applyBoolean(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            int i6;
            // A defaulted str2 gets 65536 without asking the composer. On every path
            // contentDescription starts as str2.
            if ((i2 & 32) == 0) {
                contentDescription = str2;
                i6 = composer3.recordUsed(str2) ? 131072 : 65536;
            } else {
                contentDescription = str2;
                i6 = 65536;
            }
            i3 |= i6;
        } else {
            contentDescription = str2;
        }
        // 74899 selects bit 0 and the lower bit of each pair. The result equals 74898
        // (2+16+128+1024+8192+65536) only when every argument reads unchanged and bit 0 is clear,
        // so anything changed or forced runs the body.
        if (composer3.applyBooleanInt((74899 & i3) != 74898, i3 & 1)) {
            composer3.startDefaults();
            // With bit 0 set and defaults still valid, the values received are kept. The
            // description's pair is still cleared if it was defaulted.
            if ((i & 1) != 0 && !composer3.areDefaultsInvalid()) {
                composer3.skipToGroupEnd();
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            } else {
                // Defaults: modifierE becomes e.a_4, z becomes true, and contentDescription
                // becomes the label. -458753 clears bits 16 to 18 so the defaulted description's
                // flags are not forwarded.
                if (i4 != 0) {
                    modifierE = androidx.compose.ui.e.a_4;
                }
                if (i5 != 0) {
                    z = true;
                }
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                    contentDescription = str;
                }
            }
            composer3.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683750298, i3, -1, "io.element.android.libraries.designsystem.components.button.MainActionButton (MainActionButton.kt:55)");
            }
            // The interaction source is created only when its slot reads Empty, so later passes
            // reuse the stored one.
            Indication indicationRememberRipple = RippleDefaults.rememberRipple(false, 0.0f, 0L, 6, null);
            Object nextSlot = composer3.nextSlot();
            if (nextSlot == ComposerApi.Companion.getEmpty()) {
                nextSlot = MutableInteractionSource.create();
                composer3.recordDisposal(nextSlot);
            }
            androidx.compose.ui.e modifierY = w.y(androidx.compose.foundation.b.d(modifierE, (InteractionSource) nextSlot, indicationRememberRipple, z, null, null, callback, 24, null), DimensionUtils.dp(76.0f), DimensionUtils.dp(96.0f));
            Alignment.HorizontalAlignment horizontalAlignmentG = Alignment.Companion.getHorizontalAlignment();
            MeasurePolicy measurePolicyA = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), horizontalAlignmentG, composer3, 48);
            int compositeKeyHash = CurrentComposerKt.getCompositeKeyHash(composer3, 0);
            CompositionLocalMap compositionLocalMap = composer3.getCompositionLocals();
            androidx.compose.ui.e modifierE2 = androidx.compose.ui.c.e(composer3, modifierY);
            androidx.compose.ui.node.c.a aVar = androidx.compose.ui.node.c.e0;
            Function0 callbackA = aVar.a();
            if (composer3.getApplier() == null) {
                CurrentComposerKt.reportInvalidApplier();
            }
            composer3.endGroup();
            if (composer3.isInserting()) {
                composer3.applyChange(callbackA);
            } else {
                composer3.finalizeComposition();
            }
            ComposerApi m3Constructor = ComposerKt.updater(composer3);
            ComposerKt.set(m3Constructor, measurePolicyA, aVar.e());
            ComposerKt.set(m3Constructor, compositionLocalMap, aVar.g());
            Function2 function2B = aVar.b();
            if (m3Constructor.isInserting() || !Intrinsics.areEqual(m3Constructor.nextSlot(), compositeKeyHash)) {
                m3Constructor.recordDisposal((Object) compositeKeyHash);
                m3Constructor.updateRemembered((Object) compositeKeyHash, function2B);
            }
            ComposerKt.set(m3Constructor, modifierE2, aVar.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            long j;
            // Each colour is read inside its own keyed group, so the enabled and disabled branches
            // keep separate groups.
            if (z) {
                composer3.startKeyedGroup(1127758451);
                j = MaterialThemeProvider.getColors(ColorSchemeProvider.instance, composer3, ColorSchemeProvider.defaultColorScheme).getEnabledColor();
                composer3.endKeyedGroup();
            } else {
                composer3.startKeyedGroup(1127814995);
                j = MaterialThemeProvider.getColors(ColorSchemeProvider.instance, composer3, ColorSchemeProvider.defaultColorScheme).getDisabledColor();
                composer3.endKeyedGroup();
            }
            // (i3 >> 3) & 14 moves iconResource's pair into the first argument's place, and (i3 >>
            // 12) & 112 moves the description's pair into the second. A changed icon, 32, arrives
            // as 4.
            IconKt.icon(iconResource, contentDescription, null, j, composer3, ((i3 >> 3) & 14) | ((i3 >> 12) & 112), 4);
            SpacerKt.spacer(w.i(androidx.compose.ui.e.a_4, DimensionUtils.dp(14.0f)), composer3, 6);
            TextStyleSpec textStyleSpec = TextStyleSpec.copy(MaterialThemeProvider.getTypography(ColorSchemeProvider.instance).getBodyStyle(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, Fonts.Companion.getDefault(), null, 12582911, null);
            int center = TextAlign.Companion.getCenter();
            // The label uses the same colour j as the icon, and i3 & 14 forwards the label's flag
            // pair.
            TextKt.text(str, null, j, null, null, TextDecoration.create(TextDecoration.Companion.getNone()), center, false, 0, 0, null, textStyleSpec, composer3, (i3 & 14) | 1572864, 0, 1946);
            composer3.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier, enabled flag and description with the
        // original i and i2, so a rerun starts from this pass's values.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer3.getSlotTable();
        if (scopeUpdateRecordEndRestartGroup != null) {
            androidx.compose.ui.e modifier = modifierE;
            boolean enabled = z;
            String description = contentDescription;
            scopeUpdateRecordEndRestartGroup.updateScope((nextComposer, nextChanged) -> updateMainActionButton(str, iconResource, callback, modifier, enabled, description, i, i2, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Draws IconButtonPreviewComposable.render with the lambda from MainActionButtonSingletons,
     * flags 384 and mask 3.
     */
    public static final void MainActionButtonPreview(ComposerApi composer2, int i) {
        ComposerApi composer4 = composer2.withOffset(1109148303);
        if (composer4.applyBooleanInt(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1109148303, i, -1, "io.element.android.libraries.designsystem.components.button.MainActionButtonPreview (MainActionButton.kt:92)");
            }
            IconButtonPreviewComposable.render(false, false, MainActionButtonSingletons.Instance.getLambda(), composer4, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer4.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = composer4.getSlotTable();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope((nextComposer, nextChanged) -> updateMainActionButtonPreview(i, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Forwards the caller's flags straight to ContentsToPreview.
     */
    public static final void contentsPreviewEntry(ComposerApi composer, int i) {
        ContentsToPreview(composer, i);
    }
}
