/*
 * Renders an app error state as a dialog through a composer built on the Compose runtime.
 * AppErrorView inspects the state and, only for AppErrorState.Error, forwards its title, message
 * and action to AppErrorViewContent, which hands them to ErrorDialogKt.ErrorDialog. Both functions
 * fold per-argument change bits into a dirty mask, skip their body when the mask reports nothing
 * new, and then register a restart lambda through updateScope. The two restart helpers are what
 * those lambdas call to run the function again with the arguments captured on the earlier pass.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public abstract class AppErrorViewKt {
    /**
     * Called by the lambda that AppErrorView registers with updateScope; it ORs bit 0 into the
     * captured changed flags and passes them through ComposeFlags.updateChangedFlags before
     * running AppErrorView again.
     */
    public static final Unit restartAppErrorView(AppErrorState state, int changed, ComposerApi composerApi, int recomposeFlags) {
        AppErrorView(state, composerApi, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart path for AppErrorViewContent; it also forwards the defaults mask unchanged, so a
     * defaulted action is taken again from its slot.
     */
    public static final Unit restartAppErrorViewContent(String title, String message, Function0 action, int changed, int defaults, ComposerApi composerApi, int recomposeFlags) {
        AppErrorViewContent(title, message, action, composerApi, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void AppErrorView(AppErrorState state, ComposerApi composerApi, int changed) {
        // Throws NullPointerException when state is null, before any composer work is done.
        state.getClass();
        ComposerApi composerApiWithOffset = composerApi.withOffset(-1661960360);
        int dirty = changed;
        // Bits 2 and 4 describe state. When the caller supplied neither, recordUsed decides: true
        // ORs in 4 and false ORs in 2.
        if ((changed & 6) == 0) {
            dirty |= composerApiWithOffset.recordUsed(state) ? 4 : 2;
        }
        // With state unchanged (2) and bit 0 clear, dirty & 3 is 2, so the body is skipped and
        // only skipToGroupEnd runs.
        if (composerApiWithOffset.applyBooleanInt((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1661960360, dirty, -1, "io.element.android.services.apperror.impl.AppErrorView (AppErrorView.kt:28)");
            }
            // Each branch opens its own group key, and both close at endReplaceGroup below.
            if (state instanceof AppErrorState.Error) {
                composerApiWithOffset.startReplaceGroup(922005365);
                AppErrorState.Error error = (AppErrorState.Error) state;
                String title = error.getTitle();
                String message = error.getMessage();
                Function0 action = error.getAction();
                // Passes 0 for both changed and defaults, so AppErrorViewContent checks every
                // argument itself and uses the error's own action instead of its default.
                AppErrorViewContent(title, message, action, composerApiWithOffset, 0, 0);
            } else {
                // Any state other than Error composes nothing; only this empty group is opened and
                // then closed.
                composerApiWithOffset.startReplaceGroup(920860938);
            }
            composerApiWithOffset.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApiWithOffset.skipToGroupEnd();
        }
        // getSlotTable can return null, and then no restart lambda is registered for this pass.
        ScopeUpdateRecord slotTable = composerApiWithOffset.getSlotTable();
        if (slotTable != null) {
            slotTable.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Captures the caller's original changed value, not dirty, so the restart
                    // starts from the caller's flags rather than from the bits computed on this
                    // pass.
                    return AppErrorViewKt.restartAppErrorView(state, changed, (ComposerApi) obj, (Integer) obj2);
                }
            });
        }
    }

    public static final void AppErrorViewContent(final String title, final String message, Function0 action, ComposerApi composerApi, final int changed, final int defaults) {
        Function0 resolvedAction;
        ComposerApi composerApiWithOffset = composerApi.withOffset(-1698908533);
        int dirty = changed;
        // Each argument has its own bit field: title uses 2/4, message uses 16/32 and action uses
        // 128/256.
        if ((changed & 6) == 0) {
            dirty |= composerApiWithOffset.recordUsed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerApiWithOffset.recordUsed(message) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller left the action at its default value.
        if ((defaults & 4) != 0) {
            // 384 sets both action bits, 128 and 256. Only 128 is in the skip mask 147, so a
            // defaulted action counts as unchanged.
            dirty |= 384;
            resolvedAction = action;
        } else if ((changed & 384) == 0) {
            resolvedAction = action;
            // changedValue sets the action bit the same way recordUsed sets the title and message
            // bits.
            dirty |= composerApiWithOffset.changedValue(resolvedAction) ? 256 : 128;
        } else {
            resolvedAction = action;
        }
        // 147 keeps bit 0 and the low bit of each argument field (1, 2, 16, 128). The body is
        // skipped only when the result is 146, meaning all three arguments carry their unchanged
        // bit and bit 0 is clear. Example: dirty = 2 | 16 | 384 = 402, and 402 & 147 = 146, so the
        // pass is skipped.
        if (composerApiWithOffset.applyBooleanInt((dirty & 147) != 146, dirty & 1)) {
            // Only the defaulted case reads a slot. With an explicit action, resolvedAction keeps
            // the caller's value.
            if ((defaults & 4) != 0) {
                // A defaulted action is created once and cached in the next slot, so later passes
                // reuse the same Function0 instance.
                Object next = composerApiWithOffset.nextSlot();
                ComposerApi.Companion companion = ComposerApi.Companion;
                if (next == companion.getEmpty()) {
                    next = new Function0() {
                        @Override
                        public Object invoke() {
                            return AppErrorViewKt.AppErrorViewPreview();
                        }
                    };
                    composerApiWithOffset.recordDisposal(next);
                }
                resolvedAction = (Function0) next;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1698908533, dirty, -1, "io.element.android.services.apperror.impl.AppErrorViewContent (AppErrorView.kt:43)");
            }
            // ErrorDialog takes message first, action second and title fourth, so the flags are
            // moved into those argument fields. (dirty >> 3) & 126 shifts the message bits 16/32
            // to 2/4 and the action bits 128/256 to 16/32. (dirty << 9) & 7168 shifts the title
            // bits 2/4 to 1024/2048. The last value, 116, has bits 2, 4, 5 and 6 set, which are
            // the positions of the null and false arguments.
            ErrorDialogKt.ErrorDialog(message, resolvedAction, null, title, null, null, false, composerApiWithOffset, ((dirty << 9) & 7168) | ((dirty >> 3) & 126), 116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApiWithOffset.skipToGroupEnd();
        }
        ScopeUpdateRecord slotTable = composerApiWithOffset.getSlotTable();
        if (slotTable != null) {
            // The anonymous class needs an effectively final copy, because resolvedAction is
            // reassigned above.
            final Function0 finalAction = resolvedAction;
            slotTable.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // On restart, the resolved action is passed back in. Because the defaults bit
                    // is still set, it is replaced again by the callback held in the slot.
                    return AppErrorViewKt.restartAppErrorViewContent(title, message, finalAction, changed, defaults, (ComposerApi) obj, (Integer) obj2);
                }
            });
        }
    }

    /**
     * No-op action used as the default when AppErrorViewContent gets no action. It returns
     * Unit.INSTANCE so that it fits Function0.
     */
    public static final Unit AppErrorViewPreview() {
        return Unit.INSTANCE;
    }
}
