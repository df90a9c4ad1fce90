/*
 * Two-argument composable lambda that lays out the floating action button's inner node. It pads
 * the modifier with the FabPadding start and bottom values and centres children with a box measure
 * policy. It then emits the node, writes the node's properties, and runs the wrapped content
 * inside it. FloatingActionButton creates it once per composition of its inner content lambda.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public final class FabContentLambda extends Lambda implements Function2 {

    public final Function2 content;

    public FabContentLambda(Function2 function2) {
        super(2);
        this.content = function2;
    }


    public final void layoutContent(ComposerApi composer, int i) {
        // Only i & 3 == 2 means bit 0 is clear and bit 1 is set, which is the unchanged case. For
        // example, i = 2 skips during recomposition, while i = 3 or i = 0 lays out again.
        if ((i & 3) == 2 && composer.isRecomposing()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1771489750, i, -1, "androidx.compose.material3.FloatingActionButton.<anonymous>.<anonymous> (FloatingActionButton.kt:123)");
        }
        androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
        FabPadding fabPadding = FabPadding.INSTANCE;
        androidx.compose.ui.e paddedModifier = w.a(companion, fabPadding.getStart(), fabPadding.getBottom());
        ContentAlignment center = ContentAlignment.Companion.getCenter();
        Function2 function2 = this.content;
        MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(center, false);
        // The key hash, the local map and the materialized modifier are read before the node is
        // emitted, so they can be written into it below.
        int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
        CompositionLocalMap compositionLocalMap = composer.getSnapshotSource();
        androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, paddedModifier);
        androidx.compose.ui.node.c.a nodeFactory = androidx.compose.ui.node.c.e0;
        Function0 constructor = nodeFactory.a();
        // invalidApplier is called when the composer reports no applier.
        if (composer.getApplier() == null) {
            CurrentComposerKt.invalidApplier();
        }
        composer.endGroup();
        // When isSkipping is true, the node constructor from nodeFactory goes to applyChange;
        // otherwise finalizeComposition is called instead.
        if (composer.isSkipping()) {
            composer.applyChange(constructor);
        } else {
            composer.finalizeComposition();
        }
        ComposerApi updater = ComposerKt.updater(composer);
        ComposerKt.set(updater, measurePolicy, nodeFactory.e());
        ComposerKt.set(updater, compositionLocalMap, nodeFactory.g());
        Function2 setCompositeKeyHash = nodeFactory.b();
        // The key hash is written only when the updater is skipping or its next slot differs from
        // compositeKeyHash, so an unchanged hash is not recorded again.
        if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
            updater.recordDisposal(compositeKeyHash);
            updater.updateRemembered(compositeKeyHash, setCompositeKeyHash);
        }
        ComposerKt.set(updater, materializedModifier, nodeFactory.f());
        androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
        // Content runs only after all node properties are set, and it receives 0 as its change
        // flags.
        function2.invoke(composer, 0);
        composer.reserveSlots();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        layoutContent((ComposerApi)obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

}
