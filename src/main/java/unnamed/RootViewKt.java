/*
 * Composes the root layout: a box node, with its measure policy from BoxLayouts.boxMeasurePolicy
 * at top-start alignment, is set up, then the content lambda is invoked. After that come the bug
 * report entry, the crash detection view and the app error view, all fed from RootState. The first
 * two each get a remembered callback that sends an open event to crash detection, then to bug
 * reporting, and finally calls the caller's onOpenBugReport. A restart lambda re-enters RootView
 * through updateRootView after each run.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class RootViewKt {
    public static final void RootView(final RootState rootState, final Function0 onOpenBugReport, androidx.compose.ui.Modifier modifier, final TransformFunction content, ComposerApi composerApi, final int i, final int i2) {
        int i3 = i;
        ComposerApi composer = composerApi.withOffset(-1723707685);
        if ((i & 6) == 0) {
            // rootState's flag is 4 when recordUsed(rootState) is true and 2 otherwise;
            // onOpenBugReport gets 32 or 16, and content gets 2048 or 1024.
            i3 = (composer.recordUsed(rootState) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedValue(onOpenBugReport) ? 32 : 16;
        }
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
        if ((i & 3072) == 0) {
            i3 |= composer.changedValue(content) ? 2048 : 1024;
        }
        // 1171 keeps bits 0, 1, 4, 7 and 10, and the body is skipped only when the masked i3
        // equals 1170. For example, i3 = 2|16|128|1024 skips, while a rootState flag of 4 masks to
        // 1168 and runs.
        if (composer.applyBooleanInt((i3 & 1171) != 1170, i3 & 1)) {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1723707685, i3, -1, "io.element.android.appnav.root.RootView (RootView.kt:41)");
            }
            androidx.compose.ui.Modifier fillModifier = w.f(modifier2, 0.0f, 1, null);
            LayoutMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = CurrentComposerKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap snapshotSource = composer.getSnapshotSource();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.c.e(composer, fillModifier);
            androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.e0;
            Function0 constructor = nodeFactory.a();
            // invalidApplier is called when no applier is attached, before any node work.
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(constructor);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi composerApiUpdater = ComposerKt.createUpdater(composer);
            ComposerKt.set(composerApiUpdater, measurePolicy, nodeFactory.e());
            ComposerKt.set(composerApiUpdater, snapshotSource, nodeFactory.g());
            Function2 function2B = nodeFactory.b();
            // The composite key hash is rewritten only when isSkipping is true or the stored slot
            // differs from it, so an unchanged hash triggers no update.
            if (composerApiUpdater.isSkipping() || !Intrinsics.areEqual(composerApiUpdater.nextSlot(), currentCompositeKeyHash)) {
                composerApiUpdater.updateRememberedValue(currentCompositeKeyHash);
                composerApiUpdater.updateRemembered(currentCompositeKeyHash, function2B);
            }
            ComposerKt.set(composerApiUpdater, materializedModifier, nodeFactory.f());
            // The content flags move from bits 10–12 down to bits 4–6 and 6 is added: content flag
            // 2048 gives 38, and 1024 gives 22.
            content.invoke(androidx.compose.foundation.layout.e.a, composer, i3 >> 6 & 112 | 6);
            BugReportState bugReportState = rootState.getBugReportState();
            int stateChanged = i3 & 14;
            int callbackChanged = i3 & 112;
            // z is nonzero when rootState's flag is 4 or onOpenBugReport's is 32. With flags 2 and
            // 16, the remembered callback is kept unless its slot is still Empty.
            int z = (stateChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0);
            Object objNextSlot = composer.nextSlot();
            if (z != 0 || objNextSlot == ComposerApi.Companion.getEmpty()) {
                // Invoking this callback calls RootViewKt.openBugReport with the rootState and
                // onOpenBugReport captured from this call of RootView.
                final class BugReportEntryAction extends Callback0 implements Function0 {
                    public BugReportEntryAction() {
                        super(0, Objects2.Kotlin.class, "onOpenBugReport", "RootView$lambda$2$onOpenBugReport(Lio/element/android/appnav/root/RootState;Lkotlin/jvm/functions/Function0;)V", 0);
                    }

                    public final void openBugReport() {
                        RootViewKt.openBugReport(rootState, onOpenBugReport);
                    }

                    @Override
                    public Object invoke() {
                        openBugReport();
                        return Unit.INSTANCE;
                    }
                }
                objNextSlot = new BugReportEntryAction();
                composer.updateRememberedValue(objNextSlot);
            }
            BugReportEntryKt.BugReportEntry(bugReportState, (Function0) (ComposeFunction) objNextSlot, composer, 0, 0);
            CrashDetectionState crashDetectionState = rootState.getCrashDetectionState();
            // Same test for the crash detection callback; it occupies its own slot, so each view's
            // callback is cached on its own even though both do the same thing.
            int z2 = (stateChanged == 4 ? 1 : 0) | (callbackChanged == 32 ? 1 : 0);
            Object objNextSlot2 = composer.nextSlot();
            if (z2 != 0 || objNextSlot2 == ComposerApi.Companion.getEmpty()) {
                final class CrashDetectionAction extends Callback0 implements Function0 {
                    public CrashDetectionAction() {
                        super(0, Objects2.Kotlin.class, "onOpenBugReport", "RootView$lambda$2$onOpenBugReport(Lio/element/android/appnav/root/RootState;Lkotlin/jvm/functions/Function0;)V", 0);
                    }

                    public final void openBugReport() {
                        RootViewKt.openBugReport(rootState, onOpenBugReport);
                    }

                    @Override
                    public Object invoke() {
                        openBugReport();
                        return Unit.INSTANCE;
                    }
                }
                objNextSlot2 = new CrashDetectionAction();
                composer.updateRememberedValue(objNextSlot2);
            }
            CrashDetectionViewKt.CrashDetectionView(crashDetectionState, (Function0) (ComposeFunction) objNextSlot2, composer, 0, 0);
            // The app error view takes its state straight from rootState and gets no callback.
            AppErrorViewKt.AppErrorViewBody(rootState.getAppErrorState(), composer, 0);
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecord = composer.getSlotTable();
        if (scopeUpdateRecord != null) {
            final androidx.compose.ui.Modifier modifier3 = modifier2;
            // The restart captures the resolved modifier with the original i and i2, and
            // updateRootView sets bit 0 of i before calling again.
            scopeUpdateRecord.updateScope((composer2, changed) -> updateRootView(rootState, onOpenBugReport, modifier3, content, i, i2, (ComposerApi) composer2, (Integer) changed));
        }
    }

    /**
     * Crash detection receives OpenBugReport before bug reporting receives Open, and the caller's
     * callback runs last.
     */
    public static final void dispatchOpenBugReport(RootState rootState, Function0 onOpenBugReport) {
        rootState.getCrashDetectionState().getOnEvent().invoke(CrashDetectionEvent.OpenBugReport.INSTANCE);
        rootState.getBugReportState().getOnEvent().invoke(BugReportEvent.Open.INSTANCE);
        onOpenBugReport.invoke();
    }

    public static Unit updateRootView(RootState rootState, Function0 onOpenBugReport, androidx.compose.ui.Modifier modifier, TransformFunction content, int i, int i2, ComposerApi composerApi, int i3) {
        RootView(rootState, onOpenBugReport, modifier, content, composerApi, UpdateChangedFlags.update(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Entry point used by both remembered callbacks; it only forwards to dispatchOpenBugReport.
     */
    public static final void openBugReport(RootState rootState, Function0 onOpenBugReport) {
        dispatchOpenBugReport(rootState, onOpenBugReport);
    }
}
