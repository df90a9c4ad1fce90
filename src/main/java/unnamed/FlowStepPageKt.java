/*
 * Composes a flow-step page and its preview. flowStepPage folds per-argument change flags from i
 * into i4, fills optional arguments chosen by bits of i2, installs a back handler, and passes
 * three remembered lambdas to HeaderFooterPage: renderTopBar (which nests renderNavigationIcon),
 * renderStepContent, and renderFooter (which nests renderStepBody). Each entry point and helper
 * either draws its group or skips it, depending on its flags word. The two Overload functions are
 * restart targets: the scope registered after endRestartGroup calls them, and they call back in
 * with bit 0 of the flags set.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public abstract class FlowStepPageKt {

    /**
     * i holds three flag bits per argument, with slot 0 at bits 1-3, slot 1 at bits 4-6 and so on,
     * plus bit 0. In i2, bit 4 selects the default modifier, 8 sets z to false, 16 drops the
     * callback, 32 drops str, and 64 and 128 take the footer and content from FlowStepPreviews.
     * stepData and title have no default bit.
     */
    public static final void flowStepPage(
            final StepTypes.StepData stepData,
            final String title,
            androidx.compose.ui.e modifier,
            boolean z,
            Function0 callback,
            String str,
            TransformFunction2 transformFunction2,
            Function2 function2,
            Composer composer,
            final int i,
            final int i2) {
        // i4 starts as the caller's flags and gains a verdict for each slot the caller left open.
        // callback2 and transformFunction22 start as the passed values, so the skip path keeps
        // them.
        int i4 = i;
        Function0 callback2 = callback;
        TransformFunction2 transformFunction22 = transformFunction2;
        androidx.compose.ui.e modifier2;
        String str2;
        Function2 function22;
        Composer composerStartRestartGroup = composer.startRestartGroup(-183709337);
        // A zero slot means the caller gave no verdict, so the composer compares the argument
        // itself: 4 marks stepData as changed and 2 as unchanged. The slots below use the same
        // pair shifted three bits per argument, for example 32/16 for title.
        if ((i & 6) == 0) {
            i4 = (composerStartRestartGroup.changed(stepData) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i4 |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        // A defaulted argument gets both bits of its slot (384 = 256 + 128 for modifier). Because
        // the skip test below looks only at the lower bit of each pair, a defaulted argument
        // always reads as unchanged.
        if ((i2 & 4) != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= composerStartRestartGroup.changed(modifier) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i4 |= 3072;
        } else if ((i & 3072) == 0) {
            i4 |= composerStartRestartGroup.changed(z) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i4 |= 24576;
        } else if ((24576 & i) == 0) {
            // Function-typed arguments are compared with changedInstance rather than changed.
            i4 |= composerStartRestartGroup.changedInstance(callback) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i4 |= 196608;
        } else if ((196608 & i) == 0) {
            i4 |= composerStartRestartGroup.changed(str) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            i4 |= 1572864;
        } else if ((1572864 & i) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(transformFunction2) ? 1048576 : 524288;
        }
        if ((i2 & 128) != 0) {
            i4 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i4 |= composerStartRestartGroup.changedInstance(function2) ? 8388608 : 4194304;
        }
        // The mask 4793491 keeps bit 0 plus the low "unchanged" bit of each of the eight slots.
        // The result equals 4793490 only when all eight slots read unchanged or defaulted and bit
        // 0 is clear. For example, if title changed, slot 1 holds 32 instead of 16, bit 4 is
        // missing, the comparison fails and the body runs.
        if (composerStartRestartGroup.shouldExecute((4793491 & i4) != 4793490, i4 & 1)) {
            // Defaults are applied only on the executing path. The skip branch keeps the passed
            // values, and a restart applies the defaults again from i2.
            modifier2 = (i2 & 4) != 0 ? androidx.compose.ui.e.a_4 : modifier;
            if ((i2 & 8) != 0) {
                z = false;
            }
            if ((i2 & 16) != 0) {
                callback2 = null;
            }
            str2 = (i2 & 32) != 0 ? null : str;
            if ((i2 & 64) != 0) {
                transformFunction22 = FlowStepPreviews.INSTANCE.getFooter();
            }
            function22 = (i2 & 128) != 0 ? FlowStepPreviews.INSTANCE.getContent() : function2;
            // Tracing start and end are paired, and each runs only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-183709337, i4, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPage (FlowStepPage.kt:59)");
            }
            final Function0 callback3 = callback2;
            // The back handler callback is recreated only when the callback argument changed.
            Object rememberedCallback = composerStartRestartGroup.rememberedValue();
            // 57344 isolates the callback slot (bits 13-15), and 16384 is the "changed" value
            // written for it above. So a new callback instance, or an empty first composition,
            // stores a fresh lambda capturing callback3. A defaulted callback reads 24576 and
            // never matches, but it is null anyway.
            if ((57344 & i4) == 16384 || rememberedCallback == Composer.Companion.getEmpty()) {
                rememberedCallback = (Function0) () -> FlowStepPageKt.invokeIfPresent(callback3);
                composerStartRestartGroup.updateRememberedValue(rememberedCallback);
            }
            // The handler is enabled only when a callback exists. invokeIfPresent still guards the
            // null case, because callback3 is null whenever bit 16 of i2 is set.
            BackHandlerKt.BackHandler(callback3 != null, (Function0) rememberedCallback, composerStartRestartGroup, 0, 0);
            final String str3 = str2;
            final TransformFunction2 transformFunction23 = transformFunction22;
            // The flags word maps slots from i4 into the callee's argument positions. (i4 >> 6) &
            // 14 moves modifier's slot (bits 7-9) to slot 0, i4 & 7168 keeps z's slot 3 in place,
            // and (i4 << 3) & 234881024 moves function22 from slot 7 to slot 8. 14352384 puts the
            // value 3 in slots 5-7 for the three lambdas. Default mask 22 (bits 1, 2, 4) marks the
            // null and 0L positions, and the lambda keys match the keys traced in the render
            // helpers.
            HeaderFooterPageKt.HeaderFooterPage(modifier2, null, 0L, z, null, ComposableLambdaKt.rememberComposableLambda(-72345858, true, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return FlowStepPageKt.renderTopBar(callback3, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerStartRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-206928547, true, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return FlowStepPageKt.renderStepContent(title, stepData, str3, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerStartRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-341511236, true, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return FlowStepPageKt.renderFooter(transformFunction23, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerStartRestartGroup, 54), function22, composerStartRestartGroup, ((i4 >> 6) & 14) | 14352384 | (i4 & 7168) | ((i4 << 3) & 234881024), 22);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the locals take the passed arguments so that the restart lambda below has
            // values to re-invoke with.
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
            str2 = str;
            function22 = function2;
        }
        // A non-null scope receives a lambda that re-invokes this function through
        // flowStepPageOverload with the final argument values and the original i and i2.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final androidx.compose.ui.e modifier3 = modifier2;
            final boolean z2 = z;
            final Function0 callback4 = callback2;
            final String str4 = str2;
            final TransformFunction2 transformFunction24 = transformFunction22;
            final Function2 function23 = function22;
            endRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return FlowStepPageKt.flowStepPageOverload(stepData, title, modifier3, z2, callback4, str4, transformFunction24, function23, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Restart target. It ORs bit 0 into i before ChangedFlags.updateChangedFlags, and bit 0 is
     * part of the skip mask in flowStepPage. It returns Unit to satisfy the Function2 contract.
     */
    public static final Unit flowStepPageOverload(StepTypes.StepData stepData, String title, androidx.compose.ui.e modifier, boolean z, Function0 callback, String str, TransformFunction2 transformFunction2, Function2 function2, int i, int i2, Composer composer, int i3) {
        flowStepPage(stepData, title, modifier, z, callback, str, transformFunction2, function2, composer, ChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Composes PreviewSurface around the top-bar preview from FlowStepPreviews. shouldExecute
     * receives i != 0, so any set flag bit makes the body run. flowStepPagePreviewOverload is its
     * restart target.
     */
    public static final void flowStepPagePreview(Composer composer, final int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1323406274);
        if (composerStartRestartGroup.shouldExecute(i != 0, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1323406274, i, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPagePreview (FlowStepPage.kt:96)");
            }
            PreviewSurfaceKt.PreviewSurface(false, false, FlowStepPreviews.INSTANCE.getTopBarPreview(), composerStartRestartGroup, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return FlowStepPageKt.flowStepPagePreviewOverload(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit flowStepPagePreviewOverload(int i, Composer composer, int i2) {
        flowStepPagePreview(composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Null-tolerant invoker used by the remembered back lambda, because the callback it captures
     * can be null.
     */
    public static final Unit invokeIfPresent(Function0 it) {
        if (it != null) {
            it.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Footer slot: wraps FlowStepSurface around a body lambda keyed -1410762608, which forwards to
     * renderStepBody with the caller's transformFunction2. Like the other slot helpers, it skips
     * only when i & 3 equals 2, meaning bit 0 is clear and bit 1 is set.
     */
    public static final Unit renderFooter(
            final TransformFunction2 transformFunction2,
            Composer composer,
            int i
    ) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-341511236, i, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPage.<anonymous> (FlowStepPage.kt:85)");
            }
            FlowStepSurfaceKt.FlowStepSurface(androidx.compose.foundation.layout.s.m(androidx.compose.ui.e.a_4, 0.0f, 0.0f, 0.0f, DimensionUtils.convertDp(20.0f), 7, null), ComposableLambdaKt.rememberComposableLambda(-1410762608, true,
                    (TransformFunction2) (obj, obj2, obj3) -> FlowStepPageKt.renderStepBody(transformFunction2, (StepScope) obj, (Composer) obj2, ((Integer) obj3).intValue()),
                    composer, 54), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws BackButton only when callback is non-null. The two branches open replace groups with
     * different keys, so switching between button and no button swaps the group instead of reusing
     * the other branch's content. Both paths close with the single endReplaceGroup below.
     */
    public static final Unit renderNavigationIcon(
            Function0 callback,
            Composer composer,
            int i
    ) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(895776836, i, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPage.<anonymous>.<anonymous> (FlowStepPage.kt:69)");
            }
            if (callback != null) {
                composer.startReplaceGroup(1455960365);
                BackButton.render(callback, null, null, null, false, composer, 0, 30);
            } else {
                composer.startReplaceGroup(1453114782);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The scope's slot (i & 6) is compared only when the caller left it open, giving 4 for changed
     * and 2 for unchanged. The skip test masks 19 (bits 0, 1 and 4) and skips only on 18.
     * transformFunction2 receives i & 14, which is just the scope's slot bits.
     */
    public static final Unit renderStepBody(
            TransformFunction2 transformFunction2,
            StepScope StepContent,
            Composer composer,
            int i
    ) {
        if ((i & 6) == 0) {
            i |= composer.changed(StepContent) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1410762608, i, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPage.<anonymous>.<anonymous> (FlowStepPage.kt:88)");
            }
            transformFunction2.invoke(StepContent, composer, Integer.valueOf(i & 14));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content slot: passes title, stepData and str2 to StepContent. Default mask 20 (bits 2 and 4)
     * marks the third and fifth positions, the two null arguments, as defaulted.
     */
    public static final Unit renderStepContent(
            String str,
            StepTypes.StepData stepData,
            String str2,
            Composer composer,
            int i
    ) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-206928547, i, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPage.<anonymous> (FlowStepPage.kt:77)");
            }
            StepContentKt.StepContent(str, stepData, null, str2, null, composer, 0, 20);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Top-bar slot: the TopAppBar title comes from FlowStepPreviews.getTopBarTitle(), and the
     * navigation-icon lambda, keyed 895776836, defers to renderNavigationIcon with the same
     * callback.
     */
    public static final Unit renderTopBar(
            final Function0 callback,
            Composer composer,
            int i
    ) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-72345858, i, -1, "io.element.android.libraries.designsystem.atomic.pages.FlowStepPage.<anonymous> (FlowStepPage.kt:67)");
            }
            TopAppBarKt.TopAppBar(FlowStepPreviews.INSTANCE.getTopBarTitle(), null, ComposableLambdaKt.rememberComposableLambda(895776836, true, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return FlowStepPageKt.renderNavigationIcon(callback, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer, 54), null, null, null, null, composer, 390, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
