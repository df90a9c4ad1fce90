/*
 * Jetpack Compose buttons and their previews. TalkButton and TalkActionButton fill in defaulted
 * arguments, turn their variant into ButtonColors and hand everything to TalkButtonInternal.
 * TalkButtonInternal picks height, padding and corner shape from the size, wraps the click so it
 * does nothing while loading, and draws a Button whose content is an optional progress indicator
 * or icon followed by the label. The previews nest ButtonCombinationPreview, ButtonMatrixPreview
 * and ButtonRowPreview to show each size, icon and loading combination in enabled and disabled
 * form. Each composable here, apart from the lambda bodies, opens a restart group, builds a dirty
 * bit set from per-argument change checks, skips its body when nothing changed, and registers a
 * restart lambda that calls the matching update helper.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The class has only static members, and being abstract it cannot be instantiated.
 */
public abstract class TalkButtonKt {
    /**
     * No-op click handler for the enabled preview buttons. ButtonRowPreview stores it in a
     * remembered slot, so each recomposition reuses the same instance.
     */
    public static Unit previewOnClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TalkButton. The restart lambda registered at the end of TalkButton calls
     * it with the caller's original changed and defaults values. Bit 0 is ORed into changed before
     * ChangedFlags.update, and bit 0 is what every body passes as the second argument of
     * shouldExecute. recomposeChanged is not read.
     */
    public static Unit updateTalkButton(String label, Function0 onClick, Modifier modifier, boolean enabled, ButtonSize size,
            ButtonVariant variant, boolean isLoading, ButtonIcon icon, int changed, int defaults, ComposerApi composer,
            int recomposeChanged) {
        TalkButton(label, onClick, modifier, enabled, size, variant, isLoading, icon, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ButtonRowPreview, following the same pattern as updateTalkButton. The
     * original defaults go back in, so the null icon and false loading defaults are applied again
     * on the rerun.
     */
    public static Unit updateButtonRowPreview(ButtonColors colors, ButtonSize size, ButtonIcon icon, boolean isLoading,
            int changed, int defaults, ComposerApi composer, int recomposeChanged) {
        ButtonRowPreview(colors, size, icon, isLoading, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the click lambda that TalkButtonInternal remembers. isLoading is the value captured
     * when that lambda was built. That is why TalkButtonInternal rebuilds the lambda whenever the
     * isLoading argument is flagged as changed.
     */
    public static Unit onClickIfEnabled(boolean isLoading, Function0 onClick) {
        // Clicks are ignored while the button shows its loading indicator.
        if (!isLoading) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TalkButtonPreview; it re-runs it with bit 0 set on the original flags.
     */
    public static Unit updateTalkButtonPreview(ButtonVariant variant, int changed, ComposerApi composer,
            int recomposeChanged) {
        TalkButtonPreview(variant, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TalkButtonInternal, passing the original changed and defaults values with
     * bit 0 set.
     */
    public static Unit updateTalkButtonInternal(String label, Function0 onClick, boolean enabled, ButtonColors colors,
            ButtonSize size, boolean isLoading, ButtonIcon icon, Modifier modifier, int changed, int defaults,
            ComposerApi composer, int recomposeChanged) {
        TalkButtonInternal(label, onClick, enabled, colors, size, isLoading, icon, modifier, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Content lambda body that TalkButtonInternal passes to Button. It draws an optional leading
     * element, then the label. The loading check comes first, so when isLoading is true and an
     * icon is also given, only the progress indicator shows. The scope argument is received but
     * never read.
     */
    public static Unit talkButtonContent(boolean isLoading, ButtonIcon icon, String label, ButtonScope scope,
            ComposerApi composer, int changed) {
        // The body runs unless the bits selected by mask 0x11 (bit 0 and bit 4) equal 16. In that
        // case skipToGroupEnd keeps the content emitted last time.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Trace calls come in pairs. traceEventStart here and traceEventEnd after the label
            // both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1983148116, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkButtonInternal.<anonymous> (TalkButton.kt:142)");
            }
            if (isLoading) {
                // Each branch opens a replace group with its own key. This lets the composer tell
                // loading, icon and plain content apart and swap the group when isLoading or icon
                // changes.
                composer.startReplaceGroup(-1604544528);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The indicator takes the primary colour from LocalColors and is built with the Dp
                // values 20 and 2. An 8 Dp spacer follows it, where the icon branch uses 24 and 6.
                CircularProgressIndicatorKt.CircularProgressIndicator(w.s(Modifiers.of(modifierCompanion), Dp.of(20.0F)),
                        ((ThemeColors) composer.consume(LocalColors.get())).getPrimaryColor(), Dp.of(2.0F), composer,
                        390, 0);
                SpacerKt.Spacer(w.x(modifierCompanion, Dp.of(8.0F)), composer, 6);
                composer.endReplaceGroup();
            } else {
                if (icon != null) {
                    composer.startReplaceGroup(-1604161709);
                    // The icon has a null content description and the same primary colour, and a 6
                    // Dp spacer follows it.
                    Painter painter = icon.painter(composer, 0);
                    long primaryColor = ((ThemeColors) composer.consume(LocalColors.get())).getPrimaryColor();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    IconKt.Icon(painter, null, w.s(modifierCompanion, Dp.of(24.0F)), primaryColor, composer, 432, 0);
                    SpacerKt.Spacer(w.x(modifierCompanion, Dp.of(6.0F)), composer, 6);
                } else {
                    // With no icon an empty group is still opened, so the single endReplaceGroup
                    // below balances both the icon and no-icon paths.
                    composer.startReplaceGroup(-1609903250);
                }
                composer.endReplaceGroup();
            }
            // The label is drawn on every path, in the bodyLargeMedium style with centred
            // alignment.
            TextStyle style = TypographyProvider.getTypography(TypographyTokens.INSTANCE).getBodyLargeMedium();
            TextKt.Text(label, null, 0L, null, null, null, TextAlign.Companion.getCenter(), false, 0, 1, null, style,
                    composer, 806879232, 0, 1470);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit updateTalkActionButtonPreview(ActionButtonVariant variant, int changed, ComposerApi composer,
            int recomposeChanged) {
        TalkActionButtonPreview(variant, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content that TalkActionButtonPreview shows inside Preview. It resolves the variant's colors
     * and passes them to ButtonCombinationPreview with flags 0, so that composable compares the
     * colors itself.
     */
    public static Unit talkActionButtonPreviewContent(ActionButtonVariant variant, ComposerApi composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1182968425, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkActionButtonPreview.<anonymous> (TalkButton.kt:263)");
            }
            // The colors lookup gets flags 0, so no change information about the variant is passed
            // on.
            ButtonCombinationPreview(variant.colors(composer, 0), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ButtonCombinationPreview.
     */
    public static Unit updateButtonCombinationPreview(ButtonColors colors, int changed, ComposerApi composer,
            int recomposeChanged) {
        ButtonCombinationPreview(colors, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit disabledPreviewOnClick() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TalkActionButton. The resolved values captured at the end of that method
     * come back in here, together with the original defaults.
     */
    public static Unit updateTalkActionButton(String label, Function0 onClick, Modifier modifier, boolean enabled,
            ButtonSize size, ActionButtonVariant variant, boolean isLoading, ButtonIcon icon, int changed, int defaults,
            ComposerApi composer, int recomposeChanged) {
        TalkActionButton(label, onClick, modifier, enabled, size, variant, isLoading, icon, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same as talkActionButtonPreviewContent, but for a ButtonVariant, shown by TalkButtonPreview.
     */
    public static Unit talkButtonPreviewContent(ButtonVariant variant, ComposerApi composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-719204075, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkButtonPreview.<anonymous> (TalkButton.kt:253)");
            }
            ButtonCombinationPreview(variant.colors(composer, 0), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ButtonMatrixPreview. gridScope is passed through unchanged.
     */
    public static Unit updateButtonMatrixPreview(ButtonGridScope scope, ButtonColors colors, ButtonSize size,
            int changed, ComposerApi composer, int recomposeChanged) {
        ButtonMatrixPreview(scope, colors, size, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out a column holding two ButtonMatrixPreview blocks for one set of colors, Small first
     * and then Regular. colors is the only parameter, so the dirty set holds only slot 0 (mask 6)
     * and bit 0.
     */
    public static final void ButtonCombinationPreview(ButtonColors colors, ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.startRestartGroup(671171007);
        int dirty;
        // If the caller left the colors slot at 0 (unknown), the composer compares colors with the
        // stored value: 4 means changed, 2 means the same. Otherwise the caller's bits are used as
        // they are.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 3 is 2, meaning colors is unchanged and bit 0 is
        // clear.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(671171007, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.ButtonCombinationPreview (TalkButton.kt:268)");
            }
            // The column's measure policy comes from a vertical arrangement built with 8 Dp and
            // start alignment. The column's modifier is built from a 16 Dp value and
            // IntrinsicSize.Max.
            androidx.compose.foundation.layout.c.f verticalArrangement = androidx.compose.foundation.layout.c.a.o(Dp.of(8.0F));
            Modifier modifier = androidx.compose.foundation.layout.q.b(androidx.compose.foundation.layout.s.i(Modifier.Companion,
                    Dp.of(16.0F)), IntrinsicSize.Max);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement,
                    Alignment.Companion.getStart(), restartComposer, 6);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is opened, then written onto it through Updater.
            int compositeKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Emitting a layout node needs an applier, so Composables.invalidApplier is called
            // when there is none.
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // A new node is created only while inserting; later compositions reuse the existing
            // one. The Updater writes below must come after this step so they target that node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerApi updater = Updater.from(restartComposer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value. This avoids touching the node on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(updater, materialized, nodeCompanion.getSetModifier());
            ButtonGridScopeInstance gridScope = ButtonGridScopeInstance.INSTANCE;
            ButtonSize smallSize = ButtonSize.Small;
            // The colors bits move from slot 0 to ButtonMatrixPreview's slot 1 (shift by 3, mask
            // 0x70). 0x186 marks slots 0 and 2 as static, because the grid scope and both sizes
            // are constants. Example: colors reported changed gives dirty bit value 4, shifted to
            // 32, so matrixChanged is 0x1a6.
            int matrixChanged = dirty << 3 & 0x70 | 0x186;
            ButtonMatrixPreview(gridScope, colors, smallSize, restartComposer, matrixChanged);
            ButtonMatrixPreview(gridScope, colors, ButtonSize.Regular, restartComposer, matrixChanged);
            // endNode closes the column after both matrix blocks have been emitted into it.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the registered lambda later re-enters through the
        // update helper with the original changed value, not the computed dirty set.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> updateButtonCombinationPreview(colors, changed,
                    (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Emits three ButtonRowPreview rows for one colors and size: one without an icon, one with a
     * preview resource icon, and one loading. gridScope is never read, and its slot is never
     * checked.
     */
    public static final void ButtonMatrixPreview(ButtonGridScope gridScope, ButtonColors colors, ButtonSize size,
            ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.startRestartGroup(205720966);
        int dirty;
        // The colors slot here is slot 1 (mask 0x30), because gridScope takes slot 0. Changed is
        // 32, same is 16.
        if ((changed & 0x30) == 0) {
            dirty = (restartComposer.changed(colors) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // size is compared by its ordinal, so only the enum constant matters for change tracking.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInt(size.ordinal()) ? 256 : 128;
        }
        // Mask 0x91 selects bit 0 and the low bits of the colors and size slots. A result of 144
        // means both are unchanged and no forced run was asked, which is the only case that skips.
        if (restartComposer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(205720966, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.ButtonMatrixPreview (TalkButton.kt:284)");
            }
            // Shifting by 3 moves each slot down one place to fit ButtonRowPreview's order: colors
            // goes to slot 0 (0xe) and size to slot 1 (0x70). rowChanged keeps both.
            int shifted = dirty >> 3;
            int colorsBits = shifted & 0xe;
            int sizeBits = shifted & 0x70;
            int rowChanged = shifted & 0x7e;
            // defaults 12 sets bits 4 and 8. ButtonRowPreview therefore uses its own defaults for
            // icon and isLoading, null and false, whatever values are passed.
            ButtonRowPreview(colors, size, null, false, restartComposer, rowChanged, 12);
            // defaults 8 replaces only isLoading. A new icon object is built on each composition,
            // and because its slot is left at 0, ButtonRowPreview compares it with changed().
            ButtonRowPreview(colors, size,
                    new ButtonIcon.Resource(PreviewIcons.INSTANCE.icon(restartComposer, PreviewIcons.DEFAULT), null, 2, null),
                    false, restartComposer, rowChanged, 8);
            // defaults 4 replaces only the icon. isLoading true is passed with 0xc00, which marks
            // that slot as static.
            ButtonRowPreview(colors, size, null, true, restartComposer, colorsBits | 0xc00 | sizeBits, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> updateButtonMatrixPreview(gridScope, colors, size, changed,
                    (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Draws one row holding the same button twice, enabled and then disabled, for given colors,
     * size, icon and loading state. defaults bit 4 replaces icon with null and bit 8 replaces
     * isLoading with false, but only when the body runs.
     */
    public static final void ButtonRowPreview(ButtonColors colors, ButtonSize size, ButtonIcon icon, boolean isLoading,
            ComposerApi composer, int changed, int defaults) {
        int dirty = changed;
        ComposerApi restartComposer = composer.startRestartGroup(-425432327);
        // Slots: colors 0 (mask 6), size 1 (0x30), icon 2 (0x180), isLoading 3 (0xc00). Each slot
        // is compared only when the caller left it at 0.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(colors) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInt(size.ordinal()) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        ButtonIcon currentIcon;
        if (iconDefault != 0) {
            // A defaulted argument is marked static (both slot bits set) without being compared,
            // because its value is about to be replaced.
            dirty |= 0x180;
            currentIcon = icon;
        } else if ((changed & 0x180) == 0) {
            currentIcon = icon;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        } else {
            currentIcon = icon;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedBoolean(isLoading) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the low bit of all four slots. 1170 (0x492) means every slot is
        // unchanged or static and no run was forced.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are applied only on the executing path. When the body is skipped,
            // currentIcon and isLoading keep the passed values, and those are what the restart
            // lambda captures.
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-425432327, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.ButtonRowPreview (TalkButton.kt:310)");
            }
            // The row's modifier comes from w.h on Modifier.Companion. Its measure policy is built
            // from an 8 Dp arrangement with horizontal centring and from vertical centring.
            Modifier modifier = w.h(Modifier.Companion, 0.0F, 1, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            float spacing = Dp.of(8.0F);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    arrangement.p(spacing, alignment.getCenterHorizontally()), alignment.getCenterVertically(),
                    restartComposer, 6);
            // Same node emission steps as in ButtonCombinationPreview, here for a row: applier
            // check, create or reuse the node, write through Updater, emit children, endNode.
            int compositeKeyHash = Composables.currentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerApi updater = Updater.from(restartComposer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set(updater, materialized, nodeCompanion.getSetModifier());
            ButtonScopeRow rowScope = ButtonScopeRow.INSTANCE;
            // Remembered slots are read in order, so the enabled handler must be looked up before
            // the disabled one. Each is stored on first composition and read back afterwards.
            Object enabledClick = restartComposer.rememberedValue();
            ComposerApi.Companion composerCompanion = ComposerApi.Companion;
            if (enabledClick == composerCompanion.getEmpty()) {
                enabledClick = (Function0) TalkButtonKt::previewOnClick;
                restartComposer.updateRememberedValue(enabledClick);
            }
            Function0 onClick = (Function0) enabledClick;
            // Remaps the row flags onto TalkButtonInternal's slots. colors slot 0 goes to slot 3
            // (shift 9, 0x1c00), size slot 1 to slot 4 (shift 9, 0xe000), icon slot 2 to slot 6
            // (shift 12, 0x380000), and isLoading slot 3 to slot 5 (shift 6, 0x70000). 0x1b6 marks
            // label, onClick and enabled as static. Example: colors changed gives value 4, and 4
            // << 9 is 0x800, which is changed in slot 3.
            int shiftedChanged = dirty << 9;
            int internalChanged = shiftedChanged & 0xe000 | (shiftedChanged & 0x1c00 | 0x1b6) | dirty << 6 & 0x70000
                    | dirty << 12 & 0x380000;
            // Both calls pass defaults 128, bit 0x80, so TalkButtonInternal uses
            // Modifier.Companion in place of the null modifier. Both buttons use the same label
            // literal.
            TalkButtonInternal("\u041a\u043d\u043e\u043f\u043a\u0430", onClick, true, colors, size, isLoading, currentIcon,
                    null, restartComposer, internalChanged, 128);
            Object disabledClick = restartComposer.rememberedValue();
            if (disabledClick == composerCompanion.getEmpty()) {
                disabledClick = (Function0) TalkButtonKt::disabledPreviewOnClick;
                restartComposer.updateRememberedValue(disabledClick);
            }
            // The disabled twin uses the same flags. enabled false is a literal, so its slot stays
            // marked static.
            TalkButtonInternal("\u041a\u043d\u043e\u043f\u043a\u0430", (Function0) disabledClick, false, colors, size,
                    isLoading, currentIcon, null, restartComposer, internalChanged, 128);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The captured icon and loading values reflect the defaults if the body ran. The
            // original defaults are passed along too, so the rerun applies them again either way.
            ButtonIcon finalIcon = currentIcon;
            boolean finalLoading = isLoading;
            scope.updateScope((nextComposer, nextChanged) -> updateButtonRowPreview(colors, size, finalIcon, finalLoading,
                    changed, defaults, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Public action-button entry. Its flag handling is identical to TalkButton, except that the
     * variant is an ActionButtonVariant, defaulting to ActionButtonVariant.Neutral, and the colors
     * come from that variant.
     */
    public static final void TalkActionButton(String label, Function0 onClick, Modifier modifier, boolean enabled,
            ButtonSize size, ActionButtonVariant variant, boolean isLoading, ButtonIcon icon, ComposerApi composer,
            int changed, int defaults) {
        int dirty = changed;
        ComposerApi restartComposer = composer.startRestartGroup(129094640);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        // defaults bits 4, 8, 0x10, 0x20, 0x40 and 0x80 stand for modifier, enabled, size,
        // variant, isLoading and icon, in slots 2 to 7 of changed.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // A null size compares as ordinal -1, so change tracking works on it without calling
            // ordinal().
            dirty |= restartComposer.changedInt(size == null ? -1 : size.ordinal()) ? 16384 : 8192;
        }
        int variantDefault = defaults & 0x20;
        // 196608 is 0x30000, the static marking for the variant slot. It is ORed in when the
        // variant is defaulted. When the caller left the slot unknown, the comparison result
        // replaces it.
        int variantBits = 196608;
        if (variantDefault == 0) {
            if ((0x30000 & changed) == 0) {
                variantBits = restartComposer.changedInt(variant == null ? -1 : variant.ordinal()) ? 131072 : 65536;
                dirty |= variantBits;
            }
        } else {
            dirty |= variantBits;
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedBoolean(isLoading) ? 1048576 : 524288;
        }
        int iconDefault = defaults & 0x80;
        ButtonIcon currentIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            if ((changed & 0xc00000) == 0) {
                dirty |= restartComposer.changed(icon) ? 8388608 : 4194304;
            }
        }
        ActionButtonVariant currentVariant;
        ButtonSize currentSize;
        // 0x492493 selects bit 0 and the low bit of all eight slots. 4793490 (0x492492) means
        // every slot is unchanged or static and no run was forced, which is the only combination
        // that skips.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (sizeDefault != 0) {
                currentSize = ButtonSize.Regular;
            } else {
                currentSize = size;
            }
            if (variantDefault != 0) {
                currentVariant = ActionButtonVariant.Neutral;
            } else {
                currentVariant = variant;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129094640, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkActionButton (TalkButton.kt:77)");
            }
            // The variant slot (bits 16 to 18) is shifted down into slot 0 for colors(), so that
            // the lookup can use the variant's change state.
            ButtonColors colors = currentVariant.colors(restartComposer, dirty >> 15 & 0xe);
            // shifted moves slots down by one. The expression below is the same remapping that
            // TalkButton uses and explains.
            int shifted = dirty >> 3;
            TalkButtonInternal(label, onClick, enabled, colors, currentSize, isLoading, currentIcon, currentModifier,
                    restartComposer,
                    dirty & 0x7e | shifted & 0x380 | 0xe000 & dirty | 0x70000 & shifted | shifted & 0x380000
                            | dirty << 15 & 0x1c00000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // When skipped, size and variant keep the passed values so the restart lambda has
            // something to capture, and the defaults are applied again on the next run.
            currentSize = size;
            currentVariant = variant;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            ButtonSize finalSize = currentSize;
            ActionButtonVariant finalVariant = currentVariant;
            boolean finalLoading = isLoading;
            ButtonIcon finalIcon = currentIcon;
            scope.updateScope((nextComposer, nextChanged) -> updateTalkActionButton(label, onClick, finalModifier,
                    finalEnabled, finalSize, finalVariant, finalLoading, finalIcon, changed, defaults,
                    (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Preview for one ActionButtonVariant. It wraps talkActionButtonPreviewContent in a remembered
     * composable lambda and passes it to ButtonPreviewKt.Preview.
     */
    public static final void TalkActionButtonPreview(ActionButtonVariant variant, ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.startRestartGroup(2086202729);
        int dirty;
        if ((changed & 6) == 0) {
            // The variant is compared by ordinal, which needs a non-null variant.
            dirty = (restartComposer.changedInt(variant.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2086202729, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkActionButtonPreview (TalkButton.kt:261)");
            }
            // The lambda is remembered under the key 1182968425, the same key its body uses for
            // tracing. The lambda captures variant.
            ButtonPreviewKt.Preview(false, false,
                    ComposableLambdaKt.rememberComposableLambda(1182968425, true,
                            (Function2) (nextComposer, nextChanged) -> talkActionButtonPreviewContent(variant,
                                    (ComposerApi) nextComposer, (Integer) nextChanged),
                            restartComposer, 54),
                    restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> updateTalkActionButtonPreview(variant, changed,
                    (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Public button entry for a ButtonVariant. When the body runs, the defaulted arguments become
     * Modifier.Companion, true, ButtonSize.Regular, ButtonVariant.Neutral, false and null
     * respectively.
     */
    public static final void TalkButton(String label, Function0 onClick, Modifier modifier, boolean enabled,
            ButtonSize size, ButtonVariant variant, boolean isLoading, ButtonIcon icon, ComposerApi composer,
            int changed, int defaults) {
        int dirty = changed;
        ComposerApi restartComposer = composer.startRestartGroup(-1301567356);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInt(size == null ? -1 : size.ordinal()) ? 16384 : 8192;
        }
        int variantDefault = defaults & 0x20;
        int variantBits = 196608;
        if (variantDefault == 0) {
            if ((0x30000 & changed) == 0) {
                variantBits = restartComposer.changedInt(variant == null ? -1 : variant.ordinal()) ? 131072 : 65536;
                dirty |= variantBits;
            }
        } else {
            dirty |= variantBits;
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedBoolean(isLoading) ? 1048576 : 524288;
        }
        int iconDefault = defaults & 0x80;
        ButtonIcon currentIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00000;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            if ((changed & 0xc00000) == 0) {
                dirty |= restartComposer.changed(icon) ? 8388608 : 4194304;
            }
        }
        ButtonVariant currentVariant;
        ButtonSize currentSize;
        // Same skip rule as TalkActionButton: every one of the eight slots must be unchanged or
        // static, with bit 0 clear.
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (sizeDefault != 0) {
                currentSize = ButtonSize.Regular;
            } else {
                currentSize = size;
            }
            if (variantDefault != 0) {
                currentVariant = ButtonVariant.Neutral;
            } else {
                currentVariant = variant;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            if (iconDefault != 0) {
                currentIcon = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1301567356, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkButton (TalkButton.kt:55)");
            }
            // colors() receives the variant's slot bits so that it knows whether the variant
            // changed.
            ButtonColors colors = currentVariant.colors(restartComposer, dirty >> 15 & 0xe);
            int shifted = dirty >> 3;
            // TalkButtonInternal takes the modifier last and colors where the variant was, so
            // slots move. label and onClick stay (0x7e). enabled goes from slot 3 to 2 (>>3,
            // 0x380) and size stays in slot 4 (0xe000). isLoading goes from 6 to 5 (>>3, 0x70000),
            // icon from 7 to 6 (>>3, 0x380000), and modifier from 2 to 7 (<<15, 0x1c00000). The
            // colors slot stays 0, so the new colors are compared there.
            TalkButtonInternal(label, onClick, enabled, colors, currentSize, isLoading, currentIcon, currentModifier,
                    restartComposer,
                    dirty & 0x7e | shifted & 0x380 | 0xe000 & dirty | 0x70000 & shifted | shifted & 0x380000
                            | dirty << 15 & 0x1c00000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, size and variant keep the passed values for the restart capture.
            restartComposer.skipToGroupEnd();
            currentSize = size;
            currentVariant = variant;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            ButtonSize finalSize = currentSize;
            ButtonVariant finalVariant = currentVariant;
            boolean finalLoading = isLoading;
            ButtonIcon finalIcon = currentIcon;
            scope.updateScope((nextComposer, nextChanged) -> updateTalkButton(label, onClick, finalModifier,
                    finalEnabled, finalSize, finalVariant, finalLoading, finalIcon, changed, defaults,
                    (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Draws the button from already-resolved colors. The size sets the minimum height, padding and
     * corner shape, the click is wrapped so it does nothing while loading, and talkButtonContent
     * supplies the content. Only the modifier has a default, bit 0x80 of defaults.
     */
    public static final void TalkButtonInternal(String label, Function0 onClick, boolean enabled, ButtonColors colors,
            ButtonSize size, boolean isLoading, ButtonIcon icon, Modifier modifier, ComposerApi composer, int changed,
            int defaults) {
        int dirty = changed;
        ComposerApi restartComposer = composer.startRestartGroup(-675381148);
        // Slot order: label, onClick, enabled, colors, size, isLoading, icon, modifier. Each slot
        // is compared only when the caller left it at 0.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInt(size.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedBoolean(isLoading) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(icon) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            currentModifier = modifier;
        } else if ((0xc00000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 8388608 : 4194304;
        } else {
            currentModifier = modifier;
        }
        // unchanged is always 0 and only serves as the false value in the click check below.
        int unchanged = 0;
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-675381148, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkButtonInternal (TalkButton.kt:98)");
            }
            float minHeight;
            // Small gets a minimum height of 32 Dp and Regular 40 Dp. Any other size calls
            // Errors.unreachable and returns without emitting a button.
            switch (size) {
                case Small:
                    minHeight = Dp.of(32.0F);
                    break;
                case Regular:
                    minHeight = Dp.of(40.0F);
                    break;
                default:
                    Errors.unreachable();
                    return;
            }
            int hasIcon;
            // hasIcon is 1 when loading or when an icon is given, because either one puts a
            // leading element before the label.
            if (!isLoading && icon == null) {
                hasIcon = 0;
            } else {
                hasIcon = 1;
            }
            // Less start padding when an icon or the loading indicator precedes the label.
            PaddingValues padding;
            // Example: Regular with an icon gets 12, 8, 16 and 8 Dp, and without one 16, 8, 16 and
            // 8. Small uses 8 or 12 as the first value, with 4, 12 and 4 as the rest.
            switch (size) {
                case Small:
                    padding = hasIcon != 0
                            ? androidx.compose.foundation.layout.s.d(Dp.of(8.0F), Dp.of(4.0F), Dp.of(12.0F),
                            Dp.of(4.0F))
                            : androidx.compose.foundation.layout.s.d(Dp.of(12.0F), Dp.of(4.0F), Dp.of(12.0F),
                            Dp.of(4.0F));
                    break;
                case Regular:
                    if (hasIcon != 0) {
                        padding = androidx.compose.foundation.layout.s.d(Dp.of(12.0F), Dp.of(8.0F), Dp.of(16.0F),
                                Dp.of(8.0F));
                        break;
                    }
                    padding = androidx.compose.foundation.layout.s.d(Dp.of(16.0F), Dp.of(8.0F), Dp.of(16.0F), Dp.of(8.0F));
                    break;
                default:
                    Errors.unreachable();
                    return;
            }
            CornerShape shape;
            // The corner radius also follows size: 6 Dp for Small, 8 Dp for Regular.
            switch (size) {
                case Small:
                    shape = RoundedCornerShapeKt.rounded(Dp.of(6.0F));
                    break;
                case Regular:
                    shape = RoundedCornerShapeKt.rounded(Dp.of(8.0F));
                    break;
                default:
                    Errors.unreachable();
                    return;
            }
            // Set when the isLoading slot (mask 0x70000) equals 131072 or the onClick slot (mask
            // 0x70) equals 32, that is, when either is flagged as changed. Example: isLoading
            // flipping from false to true marks value 2 in its slot, so the lambda is rebuilt with
            // true.
            int clickChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object rememberedClick = restartComposer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == ComposerApi.Companion.getEmpty()) {
                // The new lambda captures the current isLoading and onClick. It is then stored so
                // that later recompositions with unchanged flags reuse it.
                rememberedClick = (Function0) () -> onClickIfEnabled(isLoading, onClick);
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            // The resolved modifier and minHeight go to w.k to form the button's modifier.
            Modifier sizedModifier = w.k(currentModifier, minHeight, 0.0F, 2, null);
            // The interaction source is created once, when the slot is empty, and then read back.
            // This keeps the same instance for the button across recompositions.
            Object rememberedSource = restartComposer.rememberedValue();
            if (rememberedSource == ComposerApi.Companion.getEmpty()) {
                rememberedSource = InteractionSources.create();
                restartComposer.updateRememberedValue(rememberedSource);
            }
            // Button flags: the enabled slot passes through unchanged (0x380), the colors bits 10
            // to 12 move up to 13 to 15 (shift 3, 0xe000), and a constant adds bits for the other
            // arguments. The content lambda captures isLoading, icon and label.
            ButtonKt.Button(clickHandler, sizedModifier, enabled, shape, colors, null, null, padding,
                    (MutableInteractionSource) rememberedSource,
                    ComposableLambdaKt.rememberComposableLambda(1983148116, true,
                            (Callback3) (scope, contentComposer, contentChanged) -> talkButtonContent(isLoading, icon,
                                    label, (ButtonScope) scope, (ComposerApi) contentComposer, (Integer) contentChanged),
                            restartComposer, 54),
                    restartComposer, dirty & 0x380 | 0x36030000 | dirty << 3 & 0xe000, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // The restart lambda captures the resolved modifier and the original defaults. The
            // other arguments were not changed by the body and are passed back as received.
            scope.updateScope((nextComposer, nextChanged) -> updateTalkButtonInternal(label, onClick, enabled, colors,
                    size, isLoading, icon, finalModifier, changed, defaults, (ComposerApi) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Preview for one ButtonVariant, built the same way as TalkActionButtonPreview but with
     * talkButtonPreviewContent as its content.
     */
    public static final void TalkButtonPreview(ButtonVariant variant, ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.startRestartGroup(-2147183595);
        int dirty;
        if ((changed & 6) == 0) {
            // The variant is compared by ordinal; a result of 4 means changed, 2 means the same.
            dirty = (restartComposer.changedInt(variant.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2147183595, dirty, -1,
                        "io.element.android.libraries.designsystem.theme.components.talk.TalkButtonPreview (TalkButton.kt:251)");
            }
            ButtonPreviewKt.Preview(false, false,
                    ComposableLambdaKt.rememberComposableLambda(-719204075, true,
                            (Function2) (nextComposer, nextChanged) -> talkButtonPreviewContent(variant,
                                    (ComposerApi) nextComposer, (Integer) nextChanged),
                            restartComposer, 54),
                    restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> updateTalkButtonPreview(variant, changed,
                    (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }
}
