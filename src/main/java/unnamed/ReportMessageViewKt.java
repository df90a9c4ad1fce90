/*
 * Renders the report-message screen: a scaffold with a back-button top bar and a scrolling column
 * holding a reason field, a switch row and a submit button, plus an async-action overlay driven by
 * state.getResult(). User actions become ReportEvent values sent through state.getOnEvent(), and a
 * success result calls onBack. reportMessageView is the entry point; the other static methods are
 * the bodies of its lambdas and of its restart hook, and each receives the composer and changed
 * bits its caller passes.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ReportMessageViewKt {
    /**
     * Sends SwitchChanged without the checked value; the switch only displays what
     * state.isSwitchChecked() returns.
     */
    public static Unit onSwitchToggled(ReportMessageState state, boolean checked) {
        state.getOnEvent().invoke(ReportEvent.SwitchChanged.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Used as the cancel callback given to asyncActionView.
     */
    public static Unit onCancelClicked(ReportMessageState state) {
        state.getOnEvent().invoke(ReportEvent.CancelClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Error text for the overlay: the error is only null-checked, so every failure shows the same
     * localized string.
     */
    public static String errorMessage(Throwable error, Composer composer, int changed) {
        error.getClass();
        // Must pair with endReplaceGroup below so the resource lookup's slots stay grouped across
        // recompositions.
        composer.startReplaceGroup(1467659450);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1467659450, changed, -1,
                    "io.element.android.features.messages.impl.report.ReportMessageView.<anonymous> (ReportMessageView.kt:69)");
        }
        String message = StringResources.stringResource(StringRes.reportErrorText, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return message;
    }

    /**
     * Restart hook: re-enters reportMessageView with the original changed bits plus the low force
     * bit, so the re-run executes rather than skips.
     */
    public static Unit restartReportMessageView(ReportMessageState state, ScopeRunnable onBack, Modifier modifier, int changed,
            int defaults, Composer composer, int restartChanged) {
        reportMessageView(state, onBack, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Success callback for the overlay: any Unit result navigates back.
     */
    public static Unit onSuccess(ScopeRunnable onBack, Unit unit) {
        unit.getClass();
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Wraps each edit in a ReasonChanged event; the field shows state.getReason(), so typed text
     * appears only once the state reflects the event.
     */
    public static Unit onReasonChanged(ReportMessageState state, String reason) {
        reason.getClass();
        state.getOnEvent().invoke(new ReportEvent.ReasonChanged(reason));
        return Unit.INSTANCE;
    }

    /**
     * Clears focus with force set, then sends SubmitClicked.
     */
    public static Unit onSubmitClicked(FocusManager focusManager, ReportMessageState state) {
        focusManager.clearFocus(true);
        state.getOnEvent().invoke(ReportEvent.SubmitClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Navigation slot of the top bar: skips when the low two bits equal 2, otherwise draws a back
     * button wired to onBack.
     */
    public static Unit topBarNavigationIcon(ScopeRunnable onBack, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1556002635, changed, -1,
                        "io.element.android.features.messages.impl.report.ReportMessageView.<anonymous>.<anonymous> (ReportMessageView.kt:83)");
            }
            BackButtons.backButton(onBack, null, null, null, false, composer, 0, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold body, nested as: Column of [spacer, reason field, description, Row of [texts
     * column, switch], spacer, submit button].
     */
    public static Unit content(ReportMessageState state, boolean isSending, FocusManager focusManager, PaddingValues padding,
            Composer composer, int changed) {
        padding.getClass();
        // Padding is the only tracked argument (4 changed, 2 same); the test keeps bits 0, 1 and 4
        // and skips only at exactly 18, so 4 | 16 = 20 masks to 16 and runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1624252090, changed, -1,
                        "io.element.android.features.messages.impl.report.ReportMessageView.<anonymous> (ReportMessageView.kt:89)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Modifiers apply outer to inner: scaffold padding, the inset helpers, fill max size,
            // vertical scroll with a remembered state, and 16 dp padding inside the scrolling
            // area.
            Modifier columnModifier = PaddingKt.padding(Scrolling.verticalScrollDefault(SizeKt.fillMaxSizeDefault(
                    InsetsPadding.insetsPadding(InsetsConsumption.consumeInsets(PaddingKt.padding(companion, padding), padding)),
                    0.0F, 1, null), Scrolling.rememberScrollStateDefault(0, composer, 0, 1), false, null, false, 14, null),
                    DpUnits.dp(16.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int columnKeyHash = Composables.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            ScopeRunnable columnFactory = node.getConstructor();
            // The applier is checked before any node operation.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            // Creates the column node on first composition (inserting) and reuses the existing
            // node otherwise; this must pair with the final endNode that closes the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.of(composer);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, which avoids a redundant set on each pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 20 dp gap above the reason field.
            Spacers.spacer(SizeKt.height(companion, DpUnits.dp(20.0F)), composer, 6);
            String reason = state.getReason();
            // The field and the switch are disabled while a report is sending.
            boolean fieldEnabled = !isSending;
            Modifier fieldModifier = SizeKt.heightInDefault(SizeKt.fillMaxWidthDefault(companion, 0.0F, 1, null),
                    DpUnits.dp(90.0F), 0.0F, 2, null);
            // Remembered slots are positional: this callback, the switch callback and the submit
            // callback are read in this fixed order on every pass, so a conditional remember
            // placed before them would shift the cache. The callback is rebuilt only when state
            // changed or the slot is empty on first composition.
            boolean stateChanged = composer.changed(state);
            Object reasonCallback = composer.rememberedValue();
            if (stateChanged || reasonCallback == Composer.Companion.getEmpty()) {
                reasonCallback = (Function1) text -> onReasonChanged(state, (String) text);
                composer.updateRememberedValue(reasonCallback);
            }
            // Controlled field: the value comes from state.getReason() and edits go out through
            // the remembered callback; it is full width and at least 90 dp tall.
            TextFields.textField(reason, (Function1) reasonCallback, fieldModifier, fieldEnabled, false, null, null,
                    ReportMessageViewSingletons.INSTANCE.getPlaceholder(), null, null, null, false, null, null, null,
                    false, 0, 0, null, null, null, composer, 12583296, 0, 0, 2097008);
            String description = StringResources.stringResource(ReportStrings.reasonDescription, composer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle descriptionStyle = theme.getTypography().getSmallStyle();
            MaterialColors colors = MaterialColors.INSTANCE;
            int colorsFlags = MaterialColors.changedFlags;
            long secondaryColor = colors.current(composer, colorsFlags).getSecondaryTextColor();
            int textAlign = TextAlignment.Companion.getStart();
            float topPadding = DpUnits.dp(4.0F);
            float bottomPadding = DpUnits.dp(24.0F);
            // Helper text under the field, with 16 dp side padding, 4 dp top and 24 dp bottom, in
            // the secondary text color.
            Texts.text(description, PaddingKt.padding(companion, DpUnits.dp(16.0F), topPadding, DpUnits.dp(16.0F), bottomPadding),
                    secondaryColor, null, null, TextAlignment.box(textAlign), 0, false, 0, 0, null, descriptionStyle,
                    composer, 0, 0, 2008);
            // Full-width row with 12 dp vertical padding, its children centered vertically.
            Modifier rowModifier = PaddingKt.paddingSymmetricDefault(SizeKt.fillMaxWidthDefault(companion, 0.0F, 1, null),
                    0.0F, DpUnits.dp(12.0F), 1, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getCenterVertically(), composer, 0);
            int rowKeyHash = Composables.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ScopeRunnable rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.of(composer);
            Updater.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            // Weight 1 gives the texts column all the row width the switch does not use, pushing
            // the switch to the end.
            Modifier textsModifier = RowScopes.weightDefault(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            // 4 dp gap between the title and its description.
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(DpUnits.dp(4.0F)), alignment.getStart(),
                    composer, 6);
            int textsKeyHash = Composables.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap textsLocals = composer.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composer, textsModifier);
            ScopeRunnable textsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textsFactory);
            } else {
                composer.useNode();
            }
            Composer textsUpdater = Updater.of(composer);
            Updater.set(textsUpdater, textsPolicy, node.getSetMeasurePolicy());
            Updater.set(textsUpdater, textsLocals, node.getSetResolvedCompositionLocals());
            Function2 textsSetKeyHash = node.getSetCompositeKeyHash();
            if (textsUpdater.getInserting() || !Intrinsics.areEqual(textsUpdater.rememberedValue(), textsKeyHash)) {
                textsUpdater.updateRememberedValue(textsKeyHash);
                textsUpdater.apply(textsKeyHash, textsSetKeyHash);
            }
            Updater.set(textsUpdater, textsMaterialized, node.getSetModifier());
            Texts.text(StringResources.stringResource(ReportStrings.switchTitle, composer, 0), null, 0L, null, null, null, 0,
                    false, 0, 0, null, theme.getTypography().getLargeStyle(), composer, 0, 0, 2046);
            String switchDescription = StringResources.stringResource(ReportStrings.switchDescription, composer, 0);
            TextStyle switchDescriptionStyle = theme.getTypography().getMediumStyle();
            Texts.text(switchDescription, null, colors.current(composer, colorsFlags).getSecondaryTextColor(), null, null,
                    null, 0, false, 0, 0, null, switchDescriptionStyle, composer, 0, 0, 2042);
            // Closes the texts column; the next endNode closes the row and the last one the outer
            // column, matching the three node starts in reverse.
            composer.endNode();
            boolean switchChecked = state.isSwitchChecked();
            boolean switchStateChanged = composer.changed(state);
            Object switchCallback = composer.rememberedValue();
            if (switchStateChanged || switchCallback == Composer.Companion.getEmpty()) {
                switchCallback = (Function1) checked -> onSwitchToggled(state, (Boolean) checked);
                composer.updateRememberedValue(switchCallback);
            }
            // Shows state.isSwitchChecked(), reports toggles through the remembered callback, and
            // is disabled while sending.
            SwitchKt.Switch(switchChecked, (Function1) switchCallback, null, null, fieldEnabled, null, null, composer, 0, 108);
            composer.endNode();
            // 24 dp gap above the submit button.
            Spacers.spacer(SizeKt.height(companion, DpUnits.dp(24.0F)), composer, 6);
            String submitText = StringResources.stringResource(StringRes.submitLabel, composer, 0);
            // Submit needs a non-blank reason and no request in flight: a reason of "  " or
            // isSending true disables it.
            boolean submitEnabled = !Strings.isBlank(state.getReason()) && !isSending;
            Modifier buttonModifier = PaddingKt.paddingSymmetricDefault(SizeKt.fillMaxWidthDefault(companion, 0.0F, 1, null),
                    DpUnits.dp(4.0F), 0.0F, 2, null);
            // Uses | instead of || so both checks always run; each consumes its own slot, and
            // short-circuiting would shift later slot positions.
            boolean submitKeysChanged = composer.changedInstance(focusManager) | composer.changed(state);
            Object submitCallback = composer.rememberedValue();
            if (submitKeysChanged || submitCallback == Composer.Companion.getEmpty()) {
                submitCallback = (ScopeRunnable) () -> onSubmitClicked(focusManager, state);
                composer.updateRememberedValue(submitCallback);
            }
            Buttons.button(submitText, (ScopeRunnable) submitCallback, buttonModifier, submitEnabled, null, isSending, false,
                    null, composer, 384, 208);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Top bar slot: the title comes from the singleton holder and the navigation icon is a lambda
     * remembered under its own key; skips when the low two bits equal 2.
     */
    public static Unit topBar(ScopeRunnable onBack, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-855359045, changed, -1,
                        "io.element.android.features.messages.impl.report.ReportMessageView.<anonymous> (ReportMessageView.kt:75)");
            }
            TopAppBars.topAppBar(ReportMessageViewSingletons.INSTANCE.getTitle(), null,
                    ComposableLambdaKt.rememberComposableLambda(-1556002635, true,
                    (Function2) (iconComposer, iconChanged) -> topBarNavigationIcon(onBack, (Composer) iconComposer,
                    (Integer) iconChanged), composer, 54), null, null, null, null, composer, 390, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point: state and onBack are required, and modifier may be defaulted through bit 4 of
     * defaults. It shows the overlay for state.getResult() and the scaffold, then registers a
     * restart hook.
     */
    public static final void reportMessageView(ReportMessageState state, ScopeRunnable onBack, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Both required arguments throw NullPointerException when null.
        state.getClass();
        onBack.getClass();
        Composer restartedComposer = composer.startRestartGroup(-729836553);
        // Each argument's bits are filled in only when the caller left them zero: state uses 4/2
        // in mask 0xe, onBack 32/16, and modifier 256/128 in mask 0x180.
        if ((changed & 6) == 0) {
            dirty = (restartedComposer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartedComposer.changedInstance(onBack) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier is marked 0x180 so it never forces a re-run; Modifier.Companion
            // is substituted inside the executing branch.
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartedComposer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int unchanged = 0;
        // 0x93 keeps the force bit and the low bit of each argument's group; it equals 146 (2 + 16
        // + 128) only when all three are unchanged, and a changed state (4) gives 144, which runs.
        if (restartedComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            actualModifier = modifierDefaulted != 0 ? Modifier.Companion : actualModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-729836553, dirty, -1,
                        "io.element.android.features.messages.impl.report.ReportMessageView (ReportMessageView.kt:62)");
            }
            // The focus manager from the composition local is captured by the submit callback.
            FocusManager focusManager = (FocusManager) restartedComposer.consume(CompositionLocals.getLocalFocusManager());
            // Loading marks a send in progress; the flag is captured by the body lambda below.
            boolean isSending = state.getResult() instanceof AsyncState.Loading;
            AsyncState result = state.getResult();
            // The success callback is rebuilt only when onBack's bits are exactly 32 or the slot
            // is empty; any other value reuses the remembered one.
            int onBackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object successCallback = restartedComposer.rememberedValue();
            if (onBackChanged != 0 || successCallback == Composer.Companion.getEmpty()) {
                successCallback = (Function1) value -> onSuccess(onBack, (Unit) value);
                restartedComposer.updateRememberedValue(successCallback);
            }
            Function1 onSuccessCallback = (Function1) successCallback;
            // Likewise, the cancel callback is rebuilt only when state's bits are exactly 4 or its
            // slot is empty.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object cancelCallback = restartedComposer.rememberedValue();
            if (stateChanged != 0 || cancelCallback == Composer.Companion.getEmpty()) {
                cancelCallback = (ScopeRunnable) () -> onCancelClicked(state);
                restartedComposer.updateRememberedValue(cancelCallback);
            }
            // The overlay gets the result with callbacks for success (onSuccess), cancel
            // (onCancelClicked) and error text (errorMessage).
            AsyncActionViews.asyncActionView(result, onSuccessCallback, (ScopeRunnable) cancelCallback, null,
                    ReportMessageViewSingletons.INSTANCE.getProgressDialog(), null,
                    (error, errorComposer, errorChanged) -> errorMessage((Throwable) error, (Composer) errorComposer,
                    (Integer) errorChanged), null, restartedComposer, 24576, 168);
            // dirty >> 6 & 0xe moves the modifier's bits into bits 1 to 3, the scaffold's
            // first-argument slot, so 256 becomes 4 and 128 becomes 2.
            Scaffolds.scaffold(actualModifier,
                    ComposableLambdaKt.rememberComposableLambda(-855359045, true,
                    (Function2) (topBarComposer, topBarChanged) -> topBar(onBack, (Composer) topBarComposer,
                    (Integer) topBarChanged), restartedComposer, 54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-1624252090, true,
                    (TriFunction) (paddingValues, contentComposer, contentChanged) -> content(state, isSending,
                    focusManager, (PaddingValues) paddingValues, (Composer) contentComposer, (Integer) contentChanged),
                    restartedComposer, 54), restartedComposer, dirty >> 6 & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the modifier as resolved above, together with the
            // original changed and defaults values.
            Modifier finalModifier = actualModifier;
            scope.updateScope((restartComposer, restartChanged) -> restartReportMessageView(state, onBack, finalModifier,
                    changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }
}
