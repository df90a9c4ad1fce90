/*
 * Compose content for a column of two rounded icons, spaced 8 dp apart and aligned to the start.
 * It emits the column node by hand: check the applier, create or reuse the node, set the measure
 * policy, local map, composite key hash and modifier, then render the children. renderContent is
 * wrapped by ComposableLambdas.create under key 1425989883, the same key used for tracing. It is
 * exposed through roundedIconContent and getRoundedIconContent.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RoundedIconAtomComposables {
    public static final RoundedIconAtomComposables INSTANCE = new RoundedIconAtomComposables();
    public static Function2 roundedIconContent = ComposableLambdas.create(1425989883, false,
            (Function2) (composer, changed) -> renderContent((ComposerApi) composer, (Integer) changed));

    // Shows a medium and a large rounded icon in a column spaced by 8
    public static Unit renderContent(ComposerApi composer, int changed) {
        // Work is skipped only when the low two bits of changed equal 2. For example, changed = 2
        // goes to skipToGroupEnd, while 0, 1 or 3 run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1425989883, changed, -1,
                        "io.element.android.libraries.designsystem.atomic.atoms.ComposableSingletons$RoundedIconAtomKt.lambda$1425989883.<anonymous> (RoundedIconAtom.kt:100)");
            }
            androidx.compose.foundation.layout.c.f verticalArrangement = androidx.compose.foundation.layout.c.a.o(DimensionUtils.toDp(8.0F));
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a;
            // The column's measure policy combines the 8 dp vertical arrangement with start
            // alignment. It is later set on the node through companion.e().
            MeasurePolicy rememberedValue = androidx.compose.foundation.layout.f.a(verticalArrangement, Horizontal.INSTANCE.getStart(), composer, 6);
            int compositeKeyHash = CurrentComposerKt.getCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getSnapshotSource();
            androidx.compose.ui.e modifier = androidx.compose.ui.c.e(composer, modifierCompanion);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.e0;
            Function0 ctor = companion.a();
            // The node cannot be emitted without an applier, so a missing one is reported before
            // any node work.
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(ctor);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi composer2 = ComposerKt.wrap(composer);
            ComposerKt.set(composer2, rememberedValue, companion.e());
            ComposerKt.set(composer2, localMap, companion.g());
            Function2 function2 = companion.b();
            // The key hash is written and its setter updated when isSkipping returns true or the
            // stored slot differs from compositeKeyHash. An equal stored hash is left as is.
            if (composer2.isSkipping() || !Intrinsics.areEqual(composer2.nextSlot(), compositeKeyHash)) {
                composer2.recordDisposal(compositeKeyHash);
                composer2.updateRemembered(compositeKeyHash, function2);
            }
            ComposerKt.set(composer2, modifier, companion.f());
            ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
            RoundedIconSize size = RoundedIconSize.Medium;
            IconSet.Default iconSet = IconSet.Default.INSTANCE;
            // The two calls differ only in size, Medium then Large, so both show the same default
            // icon from IconSet.Default.
            RoundedIconAtom.render(null, size, null, DefaultIcon.of(iconSet), 0L, composer, 48, 21);
            RoundedIconAtom.render(null, RoundedIconSize.Large, null, DefaultIcon.of(iconSet), 0L, composer, 48, 21);
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getRoundedIconContent() {
        return roundedIconContent;
    }
}
