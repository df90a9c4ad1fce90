/*
 * Draws upload progress as a column. In the processing state it shows a label over an
 * indeterminate bar. While uploading, it shows byte-count text and a determinate bar when the
 * total is known, or an indeterminate bar otherwise. LinearUploadProgress folds parameter change
 * bits into a dirty mask, skips the body when the mask allows, emits a layout node with its
 * content, and then registers a restart lambda. That lambda re-enters through
 * LinearUploadProgressPreview.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class LinearUploadProgressKt {
    /**
     * Returns its argument unchanged; the determinate bar's lambda uses it to hand back the
     * clamped fraction.
     */
    public static float toDp(float progress) {
        return progress;
    }

    /**
     * Restart entry: ignores force and calls LinearUploadProgress again with the same defaults and
     * with changed|1 passed through ChangedFlags.update.
     */
    public static Unit LinearUploadProgressPreview(LabelItem.LabelEntry.Progress progress, androidx.compose.ui.e modifier, int changed, int defaults, ComposerApi composerApi, int force) {
        LinearUploadProgress(progress, modifier, composerApi, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void LinearUploadProgress(final LabelItem.LabelEntry.Progress progress, androidx.compose.ui.e modifier, ComposerApi composerApi, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.e currentModifier;
        ComposerApi composerApiWithOffset = composerApi.withOffset(260552807);
        // When changed carries no bits for progress (changed&6 is 0), recordUsed decides the bits:
        // 4 if it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerApiWithOffset.recordUsed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // Defaults bit 2 means the caller left modifier out; dirty gets 48, and the body later
        // replaces the modifier with a_4.
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerApiWithOffset.recordUsed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The first argument is false only when dirty&19 equals 18. Example: changed 0, recordUsed
        // true for progress and modifier defaulted gives dirty 4|48 = 52, and 52&19 = 16, so the
        // first argument is true.
        if (composerApiWithOffset.applyBooleanInt((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e.a_4;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(260552807, dirty, -1, "io.element.android.features.messages.impl.timeline.components.event.progress.LinearUploadProgress (LinearUploadProgress.kt:22)");
            }
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.s.m(w.h(currentModifier, 0.0f, 1, null), 0.0f, Dimensions.dp(4.0f), 0.0f, 0.0f, 13, null);
            LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.o(Dimensions.dp(2.0f)), Alignments.Companion.getStart(), composerApiWithOffset, 6);
            int keyHash = ComposerHelpers.compositeKeyHash(composerApiWithOffset, 0);
            LocalValues snapshotSource = composerApiWithOffset.getSnapshotSource();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composerApiWithOffset, paddedModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            Function0 nodeConstructor = nodeCompanion.a();
            if (composerApiWithOffset.getApplier() == null) {
                ComposerHelpers.invalidApplier();
            }
            composerApiWithOffset.endGroup();
            if (composerApiWithOffset.isSkipping()) {
                composerApiWithOffset.applyChange(nodeConstructor);
            } else {
                composerApiWithOffset.finalizeComposition();
            }
            // The node receives the column policy, snapshot source and modifier; the key hash is
            // written only when the updater is skipping or its stored slot differs.
            ComposerApi updater = NodeUpdater.of(composerApiWithOffset);
            NodeUpdater.set(updater, columnPolicy, nodeCompanion.e());
            NodeUpdater.set(updater, snapshotSource, nodeCompanion.g());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), keyHash)) {
                updater.recordDisposal(keyHash);
                updater.updateRemembered(keyHash, setKeyHash);
            }
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            LabelItem.LabelEntry.Progress.State state = progress.getState();
            switch (state) {
                case Processing:
                    composerApiWithOffset.startReplaceGroup(1947690988);
                    TextComponents.text(Strings.resource(StringRes.processing, composerApiWithOffset, 0), null, ThemeColors.INSTANCE.textColor(composerApiWithOffset, ThemeColors.STABLE), null, null, null, 0, false, 0, 0, null, TypographyResolver.resolve(FontTokens.INSTANCE).labelStyle(), composerApiWithOffset, 0, 0, 2042);
                    ProgressIndicators.indeterminate(w.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), 0L, 0L, 0, composerApiWithOffset, 6, 14);
                    composerApiWithOffset.endReplaceGroup();
                    break;
                case Uploading: {
                    composerApiWithOffset.startReplaceGroup(1948126507);
                    Long totalBytes = progress.getTotalBytes();
                    // Only a positive known total allows a fraction; a null or zero total falls
                    // back to the indeterminate bar and never divides.
                    if (totalBytes != null && totalBytes.longValue() > 0) {
                        composerApiWithOffset.startReplaceGroup(1948213152);
                        UploadProgressText.show(progress.getUploadedBytes(), totalBytes.longValue(), null, 0L, composerApiWithOffset, 0, 12);
                        // Example: 512 of 2048 bytes gives 0.25, and uploaded bytes above the
                        // total clamp to 1.0.
                        float fraction = FloatMath.clamp((float) progress.getUploadedBytes() / totalBytes.longValue(), 0.0f, 1.0f);
                        boolean fractionChanged = composerApiWithOffset.applyFloat(fraction);
                        Object remembered = composerApiWithOffset.nextSlot();
                        // The lambda is rebuilt only when applyFloat reports a change or the slot
                        // still holds the Empty sentinel; otherwise the stored one is reused.
                        if (fractionChanged || remembered == ComposerApi.Companion.getEmpty()) {
                            remembered = (Function0) () -> toDp(fraction);
                            composerApiWithOffset.recordDisposal(remembered);
                        }
                        ProgressIndicators.determinate((Function0) remembered, w.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), 0L, 0L, 0, composerApiWithOffset, 48, 28);
                        composerApiWithOffset.endReplaceGroup();
                    } else {
                        composerApiWithOffset.startReplaceGroup(1948596002);
                        ProgressIndicators.indeterminate(w.h(androidx.compose.ui.e.a_4, 0.0f, 1, null), 0L, 0L, 0, composerApiWithOffset, 6, 14);
                        composerApiWithOffset.endReplaceGroup();
                    }
                    composerApiWithOffset.endReplaceGroup();
                    break;
                }
                default:
                    composerApiWithOffset.startReplaceGroup(617015389);
                    composerApiWithOffset.endReplaceGroup();
                    WhenChecks.unreachable();
                    return;
            }
            composerApiWithOffset.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApiWithOffset.skipToGroupEnd();
        }
        // When a restart scope exists, its lambda re-invokes the component with the same progress,
        // changed and defaults, plus the modifier after any default substitution.
        RestartScope scopeUpdateScope = composerApiWithOffset.getSlotTable();
        if (scopeUpdateScope != null) {
            final androidx.compose.ui.e restartModifier = currentModifier;
            scopeUpdateScope.updateScope((composer, changedFlags) -> {
                return LinearUploadProgressPreview(progress, restartModifier, changed, defaults, (ComposerApi) composer, ((Integer) changedFlags).intValue());
            });
        }
    }
}
