/*
 * Composes a rounded logo tile with a shadow, a blurred backing and a shadowed logo icon, plus
 * four preview variants and a style-driven preview wrapper. Each composable compares its incoming
 * changed bits with the composer to decide whether to run its body or skip to the group end, and
 * afterwards registers a restart lambda through the slot table's updateScope. Those lambdas call
 * the recompose and render helpers at the top, which re-enter the composable with bit 0 of the
 * changed flags forced on. contentToPreview places a background box and calls logoAtom inside it,
 * remapping its own flags onto logoAtom's bit layout.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class LogoAtomKt {

    /**
     * Restart target for largePreview's lambda; re-enters it with bit 0 of the changed flags
     * forced on through updateChangedFlags and ignores its last argument.
     */
    public static Unit recomposeLargePreview(int changedA, ComposerApi composer, int unused) {
        largePreview(composer, ComposeFlags.updateChangedFlags(changedA | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for largeNoBlurShadowPreview.
     */
    public static Unit recomposeLargeNoBlurShadowPreview(int conditionA, ComposerApi composer, int unused) {
        largeNoBlurShadowPreview(composer, ComposeFlags.updateChangedFlags(conditionA | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for mediumPreview.
     */
    public static Unit recomposeMediumPreview(int changedA, ComposerApi composer, int unused) {
        mediumPreview(composer, ComposeFlags.updateChangedFlags(changedA | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for contentToPreview; keeps the original defaultsFlags so parameters that
     * were left to defaults stay defaulted.
     */
    public static Unit renderContentToPreview(LogoAtomStyle style, boolean blur, int changed, int defaultsFlags,
            ComposerApi composer, int unused) {
        contentToPreview(style, blur, composer, ComposeFlags.updateChangedFlags(changed | 1), defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for mediumNoBlurShadowPreview.
     */
    public static Unit recomposeMediumNoBlurShadowPreview(int changedA, ComposerApi composer, int unused) {
        mediumNoBlurShadowPreview(composer, ComposeFlags.updateChangedFlags(changedA | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for logoAtom; receives the values captured after defaults were resolved,
     * together with the caller's original changed and defaults flags.
     */
    public static Unit recomposeLogoAtom(LogoAtomStyle style, Modifier modifier, boolean canUseBlurMaskFilter,
            boolean defaultLarge, int changedBits, int defaultsFlags, ComposerApi composer, int unused) {
        logoAtom(style, modifier, canUseBlurMaskFilter, defaultLarge, composer,
                ComposeFlags.updateChangedFlags(changedBits | 1), defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Wraps logoAtom in a centered box whose side is the style's outer size plus twice its shadow
     * radius, filled with the theme background color, so the shadow has room around the tile. Bit
     * 2 of defaultsFlags means blur was not supplied and defaults to true.
     */
    public static final void contentToPreview(final LogoAtomStyle style, final boolean blur, ComposerApi composer, final int changed, final int defaultsFlags) {
        int dirty = changed;
        ComposerApi composer2 = composer.withOffset(380390469);
        // Bits 1-2 (mask 6) of changed are clear when the caller gave no verdict on style, so
        // recordUsed decides: 4 when it reports true, otherwise 2.
        if ((changed & 6) == 0) {
            dirty = (composer2.recordUsed(style) ? 4 : 2) | changed;
        }
        int blurIsDefault = defaultsFlags & 2;
        // A defaulted blur fills its whole slot (0x30) instead of asking the composer about the
        // value.
        if (blurIsDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.applyBoolean(blur) ? 32 : 16;
        }
        // Starts at the default true; overwritten with the passed blur whenever it was supplied.
        boolean blur2 = true;
        // Mask 0x13 keeps bits 0, 1 and 4; the first argument is false only when the result is 18,
        // i.e. bits 1 and 4 set and bit 0 clear, e.g. style reported 2 and blur reported 16 or was
        // defaulted (0x30).
        if (composer2.applyBooleanInt((dirty & 0x13) != 18, dirty & 1)) {
            if (blurIsDefault == 0) {
                blur2 = blur;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(380390469, dirty, -1,
                        "io.element.android.libraries.designsystem.atomic.atoms.ContentToPreview (ElementLogoAtom.kt:176)");
            }
            // Side length is the outer size plus dp of twice the shadow radius, e.g. outer size
            // 100 and shadow radius 10 give 120; the color is the current color scheme's
            // background.
            Modifier background = BackgroundKt.d(SizeKt.s(Modifier.Companion,
                    DimensionUtils.dp(style.getOuterSize() + DimensionUtils.dp(style.getShadowRadius() * 2.0F))),
                    ColorSchemeProvider.INSTANCE.getColors(composer2, ColorSchemeProvider.CHANGED_FLAGS).getBackground(),
                    null, 2, null);
            // Box node set-up runs in a fixed order: measure policy, key hash, local map and
            // materialized modifier are gathered first, then the group is ended, then
            // applyChange(constructor) runs when isSkipping is true and finalizeComposition
            // otherwise, and only then are the gathered values written with set.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = CurrentComposerKt.currentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getSnapshotSource();
            Modifier materialized = ComposedModifierKt.e(composer2, background);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.a();
            // A missing applier is sent to invalidApplier before any node work.
            if (composer2.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer2.endGroup();
            if (composer2.isSkipping()) {
                composer2.applyChange(constructor);
            } else {
                composer2.finalizeComposition();
            }
            ComposerApi updater = ComposerKt.updater(composer2);
            ComposerKt.set(updater, measurePolicy, nodeCompanion.e());
            ComposerKt.set(updater, localMap, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.isSkipping() is true or the next slot
            // differs from it, so an unchanged hash is left as is.
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), keyHash)) {
                updater.recordDisposal(keyHash);
                updater.updateRemembered(keyHash, setKeyHash);
            }
            ComposerKt.set(updater, materialized, nodeCompanion.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Flags are remapped onto logoAtom's layout: dirty & 0xe keeps the style slot and
            // dirty << 3 & 0x380 moves the blur slot from 0x70 to 0x380, e.g. 32 becomes 256.
            // defaultsFlags 10 (2 | 8) leaves modifier and size to logoAtom's defaults, so the
            // null and false passed here are replaced when logoAtom computes its defaults.
            logoAtom(style, null, blur2, false, composer2, dirty & 0xe | dirty << 3 & 0x380, 10);
            composer2.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            // On the skip path the passed blur is kept, so the restart lambda re-sends the
            // caller's own value.
            blur2 = blur;
        }
        // When the slot table returns a record, a restart lambda is stored through updateScope;
        // blur3 is an effectively final copy of the reassigned blur2, which the lambda must
        // capture.
        ScopeUpdateRecord scopeUpdateRecord = composer2.getSlotTable();
        if (scopeUpdateRecord != null) {
            boolean blur3 = blur2;
            scopeUpdateRecord.updateScope((nextComposer, ignored) -> renderContentToPreview(style, blur3, changed,
                    defaultsFlags, (ComposerApi) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Draws the logo tile: a sized box with a rounded border, a shadow layer made either with a
     * blur mask filter or with shadowWithDefaults, a clipped and blurred translucent white fill,
     * and the logo icon with two stacked circle shadows. Bits 2, 4 and 8 of defaultsFlags mark
     * modifier, canUseBlurMaskFilter and defaultLarge as left to defaults.
     */
    public static final void logoAtom(final LogoAtomStyle style, Modifier modifier, boolean canUseBlurMaskFilter, boolean defaultLarge, ComposerApi composer, final int changedBits, final int defaultsFlags) {
        int dirty = changedBits;
        // style is null-checked before any composer work.
        style.getClass();
        ComposerApi outerComposer = composer.withOffset(-1063830602);
        // Same verdict logic as in contentToPreview; the slots are 0xe style, 0x70 modifier, 0x380
        // canUseBlurMaskFilter and 0x1c00 defaultLarge.
        if ((changedBits & 6) == 0) {
            dirty = (outerComposer.recordUsed(style) ? 4 : 2) | changedBits;
        }
        int modifierIsDefault = defaultsFlags & 2;
        Modifier modifier2;
        if (modifierIsDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changedBits & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= outerComposer.recordUsed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changedBits & 0x180) == 0) {
            int blurBits;
            // A defaulted flag never asks the composer and reports the lower value, 128 for blur
            // or 1024 for size.
            if ((defaultsFlags & 4) == 0 && outerComposer.applyBoolean(canUseBlurMaskFilter)) {
                blurBits = 256;
            } else {
                blurBits = 128;
            }
            dirty |= blurBits;
        }
        if ((changedBits & 0xc00) == 0) {
            int largeBits;
            if ((defaultsFlags & 8) == 0 && outerComposer.applyBoolean(defaultLarge)) {
                largeBits = 2048;
            } else {
                largeBits = 1024;
            }
            dirty |= largeBits;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each of the four slots; 1170 (2 | 16 | 128 |
        // 1024) is the only result for which the first argument is false.
        if (outerComposer.applyBooleanInt((dirty & 0x493) != 1170, dirty & 1)) {
            outerComposer.startDefaults();
            // With bit 0 set and the composer not inserting, the defaults are skipped and the
            // defaulted slots are cleared from dirty; otherwise the defaults are computed from
            // Modifier.Companion, BlurUtils.canUseBlurMaskFilter and LogoDefaults.defaultLarge,
            // each clearing its own slot.
            if ((changedBits & 1) != 0 && !outerComposer.isInserting()) {
                outerComposer.skipToGroupEnd();
                if ((defaultsFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
                dirty = (defaultsFlags & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierIsDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaultsFlags & 4) != 0) {
                    canUseBlurMaskFilter = BlurUtils.canUseBlurMaskFilter(outerComposer, 0);
                    dirty &= ~0x380;
                }
                if ((defaultsFlags & 8) != 0) {
                    defaultLarge = LogoDefaults.defaultLarge(outerComposer, 0);
                    dirty &= ~0x1c00;
                }
            }
            outerComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1063830602, dirty, -1, "io.element.android.libraries.designsystem.atomic.atoms.ElementLogoAtom (ElementLogoAtom.kt:50)");
            }

            // Large tiles use 160 as the backing blur and the large shadow colors; small ones use
            // 24 and the small colors.
            float custom = DimensionUtils.dp(defaultLarge ? 160.0f : 24.0f);
            long g = defaultLarge ? style.getLargeShadowColor() : style.getSmallShadowColor();
            long c = defaultLarge ? style.getLargeLogoShadowColor() : style.getSmallLogoShadowColor();
            // The backing fill is a copy of white with 0.2f for large and 0.4f otherwise; the
            // border color k is a 0.89f copy of white for large and plain white otherwise.
            long size3$2 = Offset2.copy(Offset2.Companion.getWhite(), defaultLarge ? 0.2f : 0.4f, 0.0f, 0.0f, 0.0f, 14, null);
            Offset2.Companion colors = Offset2.Companion;
            long k = defaultLarge ? Offset2.copy(colors.getWhite(), 0.89f, 0.0f, 0.0f, 0.0f, 14, null) : colors.getWhite();
            // Outer box: sized to outerSize, with a border of borderWidth in color k on a rounded
            // shape of cornerRadius; its node is built in the same order as in contentToPreview.
            Modifier border = BorderKt.borderWithColor(SizeKt.s(modifier2, style.getOuterSize()), style.getBorderWidth(), k, Shapes.roundedCorner(style.getCornerRadius()));
            MeasurePolicy g2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int a = CurrentComposerKt.currentCompositeKeyHash(outerComposer, 0);
            CompositionLocalMap size2$2 = outerComposer.getSnapshotSource();
            Modifier modifiedModifier = ComposedModifierKt.e(outerComposer, border);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 aVar = nodeCompanion.a();
            if (outerComposer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            outerComposer.endGroup();
            if (outerComposer.isSkipping()) {
                outerComposer.applyChange(aVar);
            } else {
                outerComposer.finalizeComposition();
            }
            ComposerApi composer2 = ComposerKt.updater(outerComposer);
            ComposerKt.set(composer2, g2, nodeCompanion.e());
            ComposerKt.set(composer2, size2$2, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (composer2.isSkipping() || !Intrinsics.areEqual(composer2.nextSlot(), a)) {
                composer2.recordDisposal(a);
                composer2.updateRemembered(a, setKeyHash);
            }
            ComposerKt.set(composer2, modifiedModifier, nodeCompanion.f());
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each branch opens its own replace group with a distinct key so the two shadow forms
            // are kept apart in the slot table. The blur branch passes 8 dp and shadowRadius to
            // blurModifierWithDefaults; the other passes shadowRadius and the rounded shape to
            // shadowWithDefaults, both in shadow color g.
            if (canUseBlurMaskFilter) {
                outerComposer.startReplaceGroup(1644326143);
                Modifier modifier2$2 = SizeKt.s(Modifier.Companion, style.getOuterSize());
                float cornerRadius = style.getCornerRadius();
                float shadowRadius = style.getShadowRadius();
                BoxKt.Box(BlurUtils.blurModifierWithDefaults(modifier2$2, g, cornerRadius, 0.0f, DimensionUtils.dp(8.0f), shadowRadius, 4, null), outerComposer, 0);
                outerComposer.endReplaceGroup();
            } else {
                outerComposer.startReplaceGroup(1644700251);
                BoxKt.Box(ShadowKt.shadowWithDefaults(SizeKt.s(Modifier.Companion, style.getOuterSize()), style.getShadowRadius(), Shapes.roundedCorner(style.getCornerRadius()), false, g, 0L, 16, null), outerComposer, 0);
                outerComposer.endReplaceGroup();
            }
            Modifier.Companion size4$2 = Modifier.Companion;
            // Middle layer: clipped to the rounded shape, sized to outerSize, filled with the
            // translucent white, then blurred by custom (160 or 24).
            BoxKt.Box(BlurUtils.blurWithDefaults(BackgroundKt.d(SizeKt.s(ClipKt.clip(size4$2, Shapes.roundedCorner(style.getCornerRadius())), style.getOuterSize()), size3$2, null, 2, null), custom,
                    null, 2, null), outerComposer, 0);
            // Logo icon sized to logoSize with two 25 dp circle shadows: the inner in color c and
            // the outer in a fixed color.
            Modifier shadowedModifier3 = ShadowKt.shadowWithDefaults(ShadowKt.shadowWithDefaults(SizeKt.s(size4$2, style.getLogoSize()), DimensionUtils.dp(25.0f), Shapes.getCircleShape(), false, c, 0L, 16, null),
                    DimensionUtils.dp(25.0f), Shapes.getCircleShape(), false, ColorKt.color(2147483648L), 0L, 16, null);
            IconKt.Icon(PainterResources.painterResource(Drawables.logo, outerComposer, 0), null, shadowedModifier3, null, null, 0.0f, null, outerComposer, 48, 120);
            outerComposer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            outerComposer.skipToGroupEnd();
        }
        // Copies the resolved modifier, blur flag and size flag into effectively final locals so
        // the restart lambda re-sends the values chosen after defaults were applied.
        ScopeUpdateRecord scopeUpdateRecord = outerComposer.getSlotTable();
        if (scopeUpdateRecord != null) {
            Modifier modifier3 = modifier2;
            boolean blur = canUseBlurMaskFilter;
            boolean large = defaultLarge;
            scopeUpdateRecord.updateScope((nextComposer, ignored) -> recomposeLogoAtom(style, modifier3, blur, large,
                    changedBits, defaultsFlags, (ComposerApi) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Preview of the large tile without blur shadow, drawn inside PreviewTheme; follows the same
     * run-or-skip and restart pattern as the other previews.
     */
    public static final void largeNoBlurShadowPreview(ComposerApi composer, int conditionA) {
        ComposerApi startComposer = composer.withOffset(-1950161265);
        // Any nonzero flag counts as a change, since the preview has no parameters to compare.
        boolean hasChanged = (conditionA != 0);
        if (startComposer.applyBooleanInt(hasChanged, conditionA & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1950161265, conditionA, -1, "io.element.android.libraries.designsystem.atomic.atoms.ElementLogoAtomLargeNoBlurShadowPreview (ElementLogoAtom.kt:170)");
            }
            PreviewThemeKt.PreviewTheme(false, false, LogoPreviews.Companion.largeNoBlurShadow(), startComposer, 0x180, 0x3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startComposer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeRecord = startComposer.getSlotTable();
        if (scopeRecord != null) {
            scopeRecord.updateScope((newComposer, compositionKey) -> recomposeLargeNoBlurShadowPreview(conditionA,
                    (ComposerApi) newComposer, (Integer) compositionKey));
        }
    }

    /**
     * Large-tile preview with the same run-or-skip and restart pattern.
     */
    public static final void largePreview(ComposerApi composer, int changedA) {
        ComposerApi startComposer = composer.withOffset(-2008044825);
        boolean condition = (changedA != 0);
        if (startComposer.applyBooleanInt(condition, changedA & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2008044825, changedA, -1, "io.element.android.libraries.designsystem.atomic.atoms.ElementLogoAtomLargePreview (ElementLogoAtom.kt:158)");
            }
            PreviewThemeKt.PreviewTheme(false, false, LogoPreviews.Companion.large(), startComposer, 0x180, 0x3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startComposer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeRecord2 = startComposer.getSlotTable();
        if (scopeRecord2 != null) {
            scopeRecord2.updateScope((newComposer, compositionKey) -> recomposeLargePreview(changedA,
                    (ComposerApi) newComposer, (Integer) compositionKey));
        }
    }

    /**
     * Medium-tile preview without blur shadow, same pattern.
     */
    public static final void mediumNoBlurShadowPreview(ComposerApi composer, int changedA) {
        ComposerApi startComposer = composer.withOffset(1588122845);
        boolean condition = (changedA != 0);
        if (startComposer.applyBooleanInt(condition, changedA & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1588122845, changedA, -1, "io.element.android.libraries.designsystem.atomic.atoms.ElementLogoAtomMediumNoBlurShadowPreview (ElementLogoAtom.kt:164)");
            }
            PreviewThemeKt.PreviewTheme(false, false, LogoPreviews.Companion.mediumNoBlurShadow(), startComposer, 0x180, 0x3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startComposer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeRecord = startComposer.getSlotTable();
        if (scopeRecord != null) {
            scopeRecord.updateScope((newComposer, compositionKey) -> recomposeMediumNoBlurShadowPreview(changedA,
                    (ComposerApi) newComposer, (Integer) compositionKey));
        }
    }

    /**
     * Medium-tile preview, same pattern.
     */
    public static final void mediumPreview(ComposerApi composer, int changedA) {
        ComposerApi startComposer = composer.withOffset(2019434037);
        boolean condition = (changedA != 0);
        if (startComposer.applyBooleanInt(condition, changedA & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2019434037, changedA, -1, "io.element.android.libraries.designsystem.atomic.atoms.ElementLogoAtomMediumPreview (ElementLogoAtom.kt:152)");
            }
            PreviewThemeKt.PreviewTheme(false, false, LogoPreviews.Companion.medium(), startComposer, 0x180, 0x3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startComposer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeRecord = startComposer.getSlotTable();
        if (scopeRecord != null) {
            scopeRecord.updateScope((newComposer, compositionKey) -> recomposeMediumPreview(changedA,
                    (ComposerApi) newComposer, (Integer) compositionKey));
        }
    }

    /**
     * Plain forwarder to contentToPreview with identical arguments.
     */
    public static final void callContentToPreview(LogoAtomStyle style, boolean blur, ComposerApi composer, int changed, int defaultsFlags) {
        contentToPreview(style, blur, composer, changed, defaultsFlags);
    }
}
