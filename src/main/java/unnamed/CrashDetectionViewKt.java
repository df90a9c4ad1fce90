/*
 * Shows a confirmation dialog when the given state reports a detected crash, and shows nothing
 * otherwise. CrashDetectionView reads the state and builds two remembered callbacks that both send
 * a DismissPopup event through the state's event sink. It passes these, together with the
 * bug-report callback, to CrashDetectionContent. CrashDetectionContent fills in any omitted
 * callbacks, loads the title, message and button strings, and renders ConfirmationDialogView,
 * whose confirm action opens the bug report. Both composables open a restart group, build a dirty
 * mask, run their body only when shouldExecute allows, and register a restart lambda that calls
 * them again.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public abstract class CrashDetectionViewKt {
    // Restart entry point used by the recompose scope of CrashDetectionView
    public static Unit crashDetectionViewRestart(CrashDetectionState state, Action onOpenBugReport, int changed,
            int defaults, ComposerHandle composer, int force) {
        // Sets bit 0, the bit the body later passes to shouldExecute as its force flag, while the
        // parameter slots stay as the caller first reported them.
        CrashDetectionView(state, onOpenBugReport, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * No-op default that CrashDetectionView remembers when bit 1 of defaults marks onOpenBugReport
     * as omitted.
     */
    public static Unit defaultOnOpenBugReport() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for an omitted onYesClick, selected by bit 2 of defaults.
     */
    public static Unit defaultOnYesClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for an omitted onDismiss, selected by bit 3 of defaults.
     */
    public static Unit defaultOnDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for an omitted onNoClick, selected by bit 1 of defaults.
     */
    public static Unit defaultOnNoClick() {
        return Unit.INSTANCE;
    }

    // Restart entry point used by the recompose scope of CrashDetectionContent
    public static Unit crashDetectionContentRestart(String appName, Action onNoClick, Action onYesClick,
            Action onDismiss, int changed, int defaults, ComposerHandle composer, int force) {
        CrashDetectionContent(appName, onNoClick, onYesClick, onDismiss, composer, ChangedFlags.update(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed holds three bits per parameter after the force bit: appName in bits 1–3, onNoClick
     * in 4–6, onYesClick in 7–9 and onDismiss in 10–12. In each slot, 2, 16, 128 or 1024 means
     * unchanged and 4, 32, 256 or 2048 means changed. Bits 1, 2 and 3 of defaults mark onNoClick,
     * onYesClick and onDismiss as omitted.
     */
    public static final void CrashDetectionContent(String appName, Action onNoClick, Action onYesClick,
            Action onDismiss, ComposerHandle parentComposer, int changed, int defaults) {
        int dirty = changed;
        ComposerHandle composer = parentComposer.startRestartGroup(-435654817);
        // The composer compares appName with its last value only when the caller left both low
        // bits of its slot clear, meaning it did not know.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(appName) ? 4 : 2) | changed;
        }
        int noClickDefault = defaults & 2;
        Action currentOnNoClick;
        if (noClickDefault != 0) {
            // An omitted callback gets both low bits set, 0x30 here, so its unchanged bit 16 is on
            // and it never forces execution; its default is looked up only if the body runs.
            dirty |= 0x30;
            currentOnNoClick = onNoClick;
        } else if ((changed & 0x30) == 0) {
            currentOnNoClick = onNoClick;
            dirty |= composer.changedInstance(onNoClick) ? 32 : 16;
        } else {
            currentOnNoClick = onNoClick;
        }
        int yesClickDefault = defaults & 4;
        Action currentOnYesClick;
        if (yesClickDefault != 0) {
            dirty |= 0x180;
            currentOnYesClick = onYesClick;
        } else if ((changed & 0x180) == 0) {
            currentOnYesClick = onYesClick;
            dirty |= composer.changedInstance(onYesClick) ? 256 : 128;
        } else {
            currentOnYesClick = onYesClick;
        }
        int dismissDefault = defaults & 8;
        Action currentOnDismiss;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            currentOnDismiss = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            currentOnDismiss = onDismiss;
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            currentOnDismiss = onDismiss;
        }
        // 0x493 keeps bit 0 and the unchanged bit of each of the four slots. The first argument is
        // false only when exactly 2+16+128+1024 = 1170 remains, that is, every parameter is
        // unchanged and bit 0 is clear. dirty & 1 goes along as the force flag.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (noClickDefault != 0) {
                // Each rememberedValue call reads the next slot, so these optional reads must keep
                // this order. The empty marker means nothing is stored yet; the no-op default is
                // then stored once and reused on later passes.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerHandle.Companion.getEmpty()) {
                    remembered = (Action) CrashDetectionViewKt::defaultOnNoClick;
                    composer.updateRememberedValue(remembered);
                }
                currentOnNoClick = (Action) remembered;
            }
            if (yesClickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerHandle.Companion.getEmpty()) {
                    remembered = (Action) CrashDetectionViewKt::defaultOnYesClick;
                    composer.updateRememberedValue(remembered);
                }
                currentOnYesClick = (Action) remembered;
            }
            if (dismissDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerHandle.Companion.getEmpty()) {
                    remembered = (Action) CrashDetectionViewKt::defaultOnDismiss;
                    composer.updateRememberedValue(remembered);
                }
                currentOnDismiss = (Action) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-435654817, dirty, -1,
                        "io.element.android.features.rageshake.api.crash.CrashDetectionContent (CrashDetectionView.kt:51)");
            }
            String title = ResourceStrings.stringResource(CommonStringIds.titleText, composer, 0);
            // The message is the crash content string formatted with appName. In the changed
            // argument, dirty >> 3 & 0x3f0 moves onYesClick (0x380) and onDismiss (0x1c00) to the
            // dialog's slots 1 and 2 (0x70 and 0x380), matching their second and third argument
            // positions. dirty << 24 & 0x70000000 moves onNoClick (0x70) to slot 9, its tenth
            // argument position.
            ConfirmationDialogView.render(
                    ResourceStrings.stringResourceWithArgs(CrashStringIds.contentText, new Object[]{appName}, composer, 0),
                    currentOnYesClick, currentOnDismiss, null, title,
                    ResourceStrings.stringResource(CommonStringIds.confirmText, composer, 0),
                    ResourceStrings.stringResource(CommonStringIds.cancelText, composer, 0),
                    false, null, currentOnNoClick, null, null, composer, dirty >> 3 & 0x3f0 | dirty << 24 & 0x70000000, 0,
                    3464);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With nothing changed and no force, the composer moves past this group's recorded
            // content without running the body.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the lambda lets it rerun this function by itself. It uses the
        // resolved callbacks and the original changed and defaults, so omitted callbacks are
        // resolved again from the remembered slots.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Action finalOnNoClick = currentOnNoClick;
            Action finalOnYesClick = currentOnYesClick;
            Action finalOnDismiss = currentOnDismiss;
            scope.updateScope((nextComposer, force) -> crashDetectionContentRestart(appName, finalOnNoClick,
                    finalOnYesClick, finalOnDismiss, changed, defaults, (ComposerHandle) nextComposer, (Integer) force));
        }
    }

    /**
     * Slots: state in bits 1–3 and onOpenBugReport in bits 4–6 of changed; bit 1 of defaults marks
     * onOpenBugReport as omitted.
     */
    public static final void CrashDetectionView(CrashDetectionState state, Action onOpenBugReport,
            ComposerHandle parentComposer, int changed, int defaults) {
        ComposerHandle composer = parentComposer.startRestartGroup(2056551415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int bugReportDefault = defaults & 2;
        if (bugReportDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenBugReport) ? 32 : 16;
        }
        int notChanged = 0;
        // 0x13 keeps bit 0 and the unchanged bits of both slots; 18 = 2 + 16 means both parameters
        // are unchanged and there is no force.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (bugReportDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == ComposerHandle.Companion.getEmpty()) {
                    remembered = (Action) CrashDetectionViewKt::defaultOnOpenBugReport;
                    composer.updateRememberedValue(remembered);
                }
                onOpenBugReport = (Action) remembered;
            }
            Action currentOnOpenBugReport = onOpenBugReport;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2056551415, dirty, -1,
                        "io.element.android.features.rageshake.api.crash.CrashDetectionView (CrashDetectionView.kt:30)");
            }
            // Separate replace-group keys for the two branches keep the dialog's slots apart from
            // the empty branch, so a change in isCrashDetected swaps whole groups.
            if (state.isCrashDetected()) {
                composer.startReplaceGroup(-985028428);
                String appName = state.getAppName();
                // stateDirty == 4 means state was reported as changed. In that case both callbacks
                // are rebuilt so they capture the new state rather than a stale remembered one.
                int stateDirty = dirty & 0xe;
                int stateChanged = stateDirty == 4 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (stateChanged != 0 || remembered == ComposerHandle.Companion.getEmpty()) {
                    // Declining the dialog and dismissing it both end in onPopupDismissed, so
                    // either one sends DismissPopup.
                    final class NoClickReference extends FunctionReference implements Action {
                        public NoClickReference() {
                            super(0, KotlinChecks.Owner.class, "onPopupDismissed",
                                    "CrashDetectionView$onPopupDismissed(Lio/element/android/features/rageshake/api/crash/CrashDetectionState;)V",
                                    0);
                        }

                        @Override
                        public Object invoke() {
                            callDismiss();
                            return Unit.INSTANCE;
                        }

                        public final void callDismiss() {
                            CrashDetectionViewKt.callOnPopupDismissed(state);
                        }
                    }
                    remembered = new NoClickReference();
                    composer.updateRememberedValue(remembered);
                }
                Action onNoClick = (Action) (CallableFunction) remembered;
                // notChanged is 0, so this repeats the state test above for the dismiss callback's
                // own remembered slot.
                int stateChangedAgain = stateDirty == 4 ? 1 : notChanged;
                Object rememberedDismiss = composer.rememberedValue();
                if (stateChangedAgain != 0 || rememberedDismiss == ComposerHandle.Companion.getEmpty()) {
                    final class DismissReference extends FunctionReference implements Action {
                        public DismissReference() {
                            super(0, KotlinChecks.Owner.class, "onPopupDismissed",
                                    "CrashDetectionView$onPopupDismissed(Lio/element/android/features/rageshake/api/crash/CrashDetectionState;)V",
                                    0);
                        }

                        @Override
                        public Object invoke() {
                            callDismiss();
                            return Unit.INSTANCE;
                        }

                        public final void callDismiss() {
                            CrashDetectionViewKt.callOnPopupDismissed(state);
                        }
                    }
                    rememberedDismiss = new DismissReference();
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // onOpenBugReport becomes the dialog's confirm callback. dirty << 3 & 0x380 moves
                // its slot (bits 4–6) to slot 2 (bits 7–9), which is onYesClick's place. appName
                // and the two new callbacks get no flags, so CrashDetectionContent compares them
                // itself, and defaults 0 means every callback is supplied.
                CrashDetectionContent(appName, onNoClick, currentOnOpenBugReport,
                        (Action) (CallableFunction) rememberedDismiss, composer, dirty << 3 & 0x380, 0);
            } else {
                composer.startReplaceGroup(-986361397);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Hands the resolved callback, which may be the remembered default, to the restart
            // lambda below.
            onOpenBugReport = currentOnOpenBugReport;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Action finalOnOpenBugReport = onOpenBugReport;
            scope.updateScope((nextComposer, force) -> crashDetectionViewRestart(state, finalOnOpenBugReport, changed,
                    defaults, (ComposerHandle) nextComposer, (Integer) force));
        }
    }

    /**
     * Every dismiss path in this file reaches here and sends a single DismissPopup event to the
     * state's event sink.
     */
    public static final void onPopupDismissed(CrashDetectionState state) {
        state.getEventSink().invoke(CrashDetectionEvent.DismissPopup.INSTANCE);
    }

    public static final void callOnPopupDismissed(CrashDetectionState state) {
        onPopupDismissed(state);
    }
}
