/*
 * Holds four composable lambdas for a floating action button UI. The two outer lambdas,
 * fabIconLambda and fabTrailingIconLambda, each emit a centred box padded by 20 dp that wraps a 48
 * dp FloatingActionButton. That button's content is one of the two inner lambdas, fabLambda or
 * fabSpacedLambda, and each inner lambda draws an Icon with a value from GradientTokens. Every
 * content method follows the same order: a skip check on the changed bits, an optional trace
 * start, the UI calls, then the trace end. When the check fails, skipToGroupEnd runs instead.
 * Click handlers are no-op methods remembered in a composer slot.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    /**
     * The integer key given here is repeated as the first argument to traceEventStart in the
     * matching content method, so the two stay in step.
     */
    public static Function2 fabTrailingIconLambda = ComposableLambdaKt.composableLambda(-1258660445, false,
            (Function2) (composer, changed) -> fabTrailingIconLambdaContent((ComposerApi) composer, (Integer) changed));
    public static Function2 fabIconLambda = ComposableLambdaKt.composableLambda(-542252268, false,
            (Function2) (composer, changed) -> fabIconLambdaContent((ComposerApi) composer, (Integer) changed));
    public static Function2 fabLambda = ComposableLambdaKt.composableLambda(-559561152, false,
            (Function2) (composer, changed) -> fabLambdaContent((ComposerApi) composer, (Integer) changed));
    public static Function2 fabSpacedLambda = ComposableLambdaKt.composableLambda(1573848823, false,
            (Function2) (composer, changed) -> fabSpacedLambdaContent((ComposerApi) composer, (Integer) changed));

    /**
     * No-op handler remembered by fabIconLambdaContent; returning Unit.INSTANCE fits the Function0
     * the button takes.
     */
    public static Unit onFabIconClick() {
        return Unit.INSTANCE;
    }

    public static Unit fabLambdaContent(ComposerApi composerApi, int changed) {
        // The body runs only when applyBooleanInt returns true for ((changed & 3) != 2, changed &
        // 1). For example, changed = 2 passes (false, 0), and changed = 3 passes (true, 1).
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-559561152, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$GradientFloatingActionButtonKt.lambda$-559561152.<anonymous> (GradientFloatingActionButton.kt:122)");
            }
            // Icon drawn with GradientTokens.getIconBrush and no modifier (null); it is the button
            // content inside fabIconLambdaContent.
            IconKt.Icon(GradientTokens.INSTANCE.getIconBrush(composerApi, GradientTokens.tokenIndex), null, null, 0L, composerApi, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit onFabTrailingIconClick() {
        return Unit.INSTANCE;
    }

    public static Unit fabSpacedLambdaContent(ComposerApi composerApi, int changed) {
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1573848823, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$GradientFloatingActionButtonKt.lambda$1573848823.<anonymous> (GradientFloatingActionButton.kt:138)");
            }
            // Modifier from layout.s.m with 2 dp as its first padding value and 0 for the other
            // three.
            androidx.compose.ui.e modifierM = androidx.compose.foundation.layout.s.m(androidx.compose.ui.e.a_4, DimensionUtils.dp(2.0F),
                    0.0F, 0.0F, 0.0F, 14, null);
            // Unlike fabLambdaContent, this Icon uses getFabBrush and receives the 2 dp modifier;
            // it is the button content inside fabTrailingIconLambdaContent.
            IconKt.Icon(GradientTokens.INSTANCE.getFabBrush(composerApi, GradientTokens.tokenIndex), null, modifierM, 0L, composerApi, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit fabIconLambdaContent(ComposerApi composerApi, int changed) {
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-542252268, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$GradientFloatingActionButtonKt.lambda$-542252268.<anonymous> (GradientFloatingActionButton.kt:117)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // The 20 dp modifier is applied to the companion, then resolved against the composer
            // through androidx.compose.ui.c.e before it is set on the node.
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.s.i(companion, DimensionUtils.dp(20.0F));
            // Centered box around the button
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.Companion.getCenter(), false);
            // The key hash, snapshot source and resolved modifier are read before the node is
            // emitted, because the updater below writes them into that node.
            int currentCompositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composerApi, 0);
            CompositionLocalMap snapshotSource = composerApi.getSnapshotSource();
            androidx.compose.ui.e modifierE = androidx.compose.ui.c.e(composerApi, paddedModifier);
            androidx.compose.ui.node.c.a uiNode = androidx.compose.ui.node.c.e0;
            Function0 constructor = uiNode.a();
            // Without an applier, invalidApplier is called before any node work starts.
            if (composerApi.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composerApi.endGroup();
            // When isSkipping is true, the node constructor goes to applyChange; otherwise
            // finalizeComposition is called. Either way, the updater is built afterwards.
            if (composerApi.isSkipping()) {
                composerApi.applyChange(constructor);
            } else {
                composerApi.finalizeComposition();
            }
            // The updater writes, in this order, the measure policy, the snapshot source, the key
            // hash and the modifier, using the setters taken from uiNode.
            ComposerApi composerApiUpdater = ComposerKt.createUpdater(composerApi);
            ComposerKt.set(composerApiUpdater, measurePolicyBoxMeasurePolicy, uiNode.e());
            ComposerKt.set(composerApiUpdater, snapshotSource, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            // The key hash is written only when the updater is skipping or its next slot differs
            // from currentCompositeKeyHash, so an unchanged hash is not rewritten.
            if (composerApiUpdater.isSkipping() || !Intrinsics.areEqual(composerApiUpdater.nextSlot(), currentCompositeKeyHash)) {
                composerApiUpdater.recordDisposal(currentCompositeKeyHash);
                composerApiUpdater.updateRemembered(currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(composerApiUpdater, modifierE, uiNode.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            androidx.compose.ui.e sizeModifier = w.s(companion, DimensionUtils.dp(48.0F));
            // The slot value is reused when present. Only when it equals the Empty marker is the
            // method reference created and passed to recordDisposal, so later passes read that
            // same instance.
            Object objNextSlot = composerApi.nextSlot();
            if (objNextSlot == ComposerApi.Companion.getEmpty()) {
                objNextSlot = (Function0) ComposableSingletons3::onFabIconClick;
                composerApi.recordDisposal(objNextSlot);
            }
            // The button gets the remembered handler, the 48 dp size modifier, no shape and
            // fabLambda as content. fabLambda is read when this code runs, not during field
            // initialisation, so declaring it after fabIconLambda does not leave it null here.
            FloatingActionButtonKt.FloatingActionButton((Function0) objNextSlot, sizeModifier, null, fabLambda, composerApi, 3126, 4);
            composerApi.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit fabTrailingIconLambdaContent(ComposerApi composerApi, int changed) {
        // Same sequence as fabIconLambdaContent: skip check, trace, box, then remembered handler.
        // The differences are the circle shape from FabShapes and fabSpacedLambda as the button
        // content.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1258660445, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$GradientFloatingActionButtonKt.lambda$-1258660445.<anonymous> (GradientFloatingActionButton.kt:132)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.s.i(companion, DimensionUtils.dp(20.0F));
            // Centered box around the button
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.Companion.getCenter(), false);
            int currentCompositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composerApi, 0);
            CompositionLocalMap snapshotSource = composerApi.getSnapshotSource();
            androidx.compose.ui.e modifierE = androidx.compose.ui.c.e(composerApi, paddedModifier);
            androidx.compose.ui.node.c.a uiNode = androidx.compose.ui.node.c.e0;
            Function0 constructor = uiNode.a();
            if (composerApi.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composerApi.endGroup();
            if (composerApi.isSkipping()) {
                composerApi.applyChange(constructor);
            } else {
                composerApi.finalizeComposition();
            }
            ComposerApi composerApiUpdater = ComposerKt.createUpdater(composerApi);
            ComposerKt.set(composerApiUpdater, measurePolicyBoxMeasurePolicy, uiNode.e());
            ComposerKt.set(composerApiUpdater, snapshotSource, uiNode.g());
            Function2 setCompositeKeyHash = uiNode.b();
            if (composerApiUpdater.isSkipping() || !Intrinsics.areEqual(composerApiUpdater.nextSlot(), currentCompositeKeyHash)) {
                composerApiUpdater.recordDisposal(currentCompositeKeyHash);
                composerApiUpdater.updateRemembered(currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(composerApiUpdater, modifierE, uiNode.f());
            androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
            // Shape handed to the button, where fabIconLambdaContent passes null.
            FabShape shape = FabShapes.circleShape();
            androidx.compose.ui.e sizeModifier = w.s(companion, DimensionUtils.dp(48.0F));
            Object objNextSlot = composerApi.nextSlot();
            if (objNextSlot == ComposerApi.Companion.getEmpty()) {
                objNextSlot = (Function0) ComposableSingletons3::onFabTrailingIconClick;
                composerApi.recordDisposal(objNextSlot);
            }
            FloatingActionButtonKt.FloatingActionButton((Function0) objNextSlot, sizeModifier, shape, fabSpacedLambda, composerApi, 3126, 0);
            composerApi.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters exist only for the two outer lambdas; the inner ones are reached through their
     * public static fields or through the outer content.
     */
    public final Function2 getFabTrailingIconLambda() {
        return fabTrailingIconLambda;
    }

    public final Function2 getFabIconLambda() {
        return fabIconLambda;
    }
}
