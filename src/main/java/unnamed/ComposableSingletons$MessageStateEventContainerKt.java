/*
 * Holds four composable lambdas as static fields: an empty body, two identical skeleton
 * placeholders sized 120 by 32 dp, and a column that shows two Toggle composables, the first given
 * false and the second true, each using one skeleton lambda as its content. Every body first asks
 * the composer whether to execute and otherwise skips to the group end, wrapping its work in
 * optional trace events keyed by the same number the lambda was created with. The column keeps its
 * interaction sources and no-op callbacks in composer slots so that later passes reuse them.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$MessageStateEventContainerKt {
    public static final ComposableSingletons$MessageStateEventContainerKt INSTANCE = new ComposableSingletons$MessageStateEventContainerKt();
    /**
     * Each lambda instance is created once at class load with a fixed key and false as the second
     * argument, and forwards the composer and change bits to its static body.
     */
    public static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(721213425, false,
            (Function2) (composer, changed) -> emptyContent((Composer) composer, (Integer) changed));
    public static Function2 firstSkeletonLambda = ComposableLambdaKt.composableLambdaInstance(321901459, false,
            (Function2) (composer, changed) -> firstSkeletonContent((Composer) composer, (Integer) changed));
    public static Function2 secondSkeletonLambda = ComposableLambdaKt.composableLambdaInstance(1437152572, false,
            (Function2) (composer, changed) -> secondSkeletonContent((Composer) composer, (Integer) changed));
    public static Function2 previewColumnLambda = ComposableLambdaKt.composableLambdaInstance(-1404877588, false,
            (Function2) (composer, changed) -> previewColumnContent((Composer) composer, (Integer) changed));

    public static Unit emptyContent(Composer composer, int changed) {
        // Runs the body only when the low two bits of changed are not 2, passing bit 0 along; when
        // execution is refused the group is skipped and the earlier output stays in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(721213425, changed, -1, "io.element.android.features.messages.impl.timeline.components.ComposableSingletons$MessageStateEventContainerKt.lambda$721213425.<anonymous> (MessageStateEventContainer.kt:47)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op callback; a method reference to it is stored as the first toggle's primary action, and
     * the other three no-op methods serve the same role.
     */
    public static Unit firstToggleAction() {
        return Unit.INSTANCE;
    }

    public static Unit firstSkeletonContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(321901459, changed, -1, "io.element.android.features.messages.impl.timeline.components.ComposableSingletons$MessageStateEventContainerKt.lambda$321901459.<anonymous> (MessageStateEventContainer.kt:78)");
            }
            // Draws a skeleton placeholder with a modifier built by w.u from a_4 and the sizes 120
            // and 32 dp; the second skeleton body repeats this call exactly.
            Placeholder.Skeleton(w.u(androidx.compose.ui.e.a_4, Dp.of(120.0f), Dp.of(32.0f)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit secondToggleAction() {
        return Unit.INSTANCE;
    }

    public static Unit secondSkeletonContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1437152572, changed, -1, "io.element.android.features.messages.impl.timeline.components.ComposableSingletons$MessageStateEventContainerKt.lambda$1437152572.<anonymous> (MessageStateEventContainer.kt:86)");
            }
            Placeholder.Skeleton(w.u(androidx.compose.ui.e.a_4, Dp.of(120.0f), Dp.of(32.0f)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit previewColumnContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1404877588, changed, -1, "io.element.android.features.messages.impl.timeline.components.ComposableSingletons$MessageStateEventContainerKt.lambda$-1404877588.<anonymous> (MessageStateEventContainer.kt:71)");
            }
            // Builds the column's layout node step by step: a measure policy from f.a with start
            // alignment, the composite key hash, the current local map and the modifier resolved
            // against this composer.
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(),
                    Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap snapshotSource = composer.getSnapshotSource();
            androidx.compose.ui.e materializedModifier = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            ScopeRunnable nodeFactory = nodeCompanion.a();
            // Fails before any node is emitted when the composer has no applier.
            if (composer.getApplier() == null) {
                ComposablesKt.throwIfNoApplier();
            }
            composer.endGroup();
            // A skipping composer receives the node factory through applyChange; otherwise
            // finalizeComposition is called instead.
            if (composer.isSkipping()) {
                composer.applyChange(nodeFactory);
            } else {
                composer.finalizeComposition();
            }
            // Writes the measure policy and local map onto the node first, then the hash-dependent
            // block, then the resolved modifier.
            Composer updater = Updater.of(composer);
            Updater.set(updater, measurePolicy, nodeCompanion.e());
            Updater.set(updater, snapshotSource, nodeCompanion.g());
            Function2 setBlock = nodeCompanion.b();
            // The set block is re-recorded only when the updater is skipping or the next slot no
            // longer equals this hash, for example after the column's position in the tree
            // changes.
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
                updater.recordDisposal(compositeKeyHash);
                updater.updateRemembered(compositeKeyHash, setBlock);
            }
            Updater.set(updater, materializedModifier, nodeCompanion.f());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The empty sentinel marks the first pass, so a new interaction source is created and
            // recorded; later passes read the same slot in the same order and get the stored
            // object back instead of a new one.
            Object next = composer.nextSlot();
            Composer.Companion composerCompanion = Composer.Companion;
            if (next == composerCompanion.getEmpty()) {
                next = Interactions.create();
                composer.recordDisposal(next);
            }
            InteractionSource firstSource = (InteractionSource) next;
            // Callbacks are stored the same way; the order of these nextSlot reads must stay
            // fixed, because each read takes the following slot and reordering would hand one
            // stored object to another reader.
            Object firstActionSlot = composer.nextSlot();
            if (firstActionSlot == composerCompanion.getEmpty()) {
                firstActionSlot = (ScopeRunnable) ComposableSingletons$MessageStateEventContainerKt::firstToggleAction;
                composer.recordDisposal(firstActionSlot);
            }
            ScopeRunnable firstAction = (ScopeRunnable) firstActionSlot;
            Object firstSecondaryActionSlot = composer.nextSlot();
            if (firstSecondaryActionSlot == composerCompanion.getEmpty()) {
                firstSecondaryActionSlot = (ScopeRunnable) ComposableSingletons$MessageStateEventContainerKt::firstToggleSecondaryAction;
                composer.recordDisposal(firstSecondaryActionSlot);
            }
            // The first toggle gets false, the remembered source and callbacks, null for the fifth
            // argument and the first skeleton lambda as content.
            ToggleKt.Toggle(false, firstSource, firstAction, (ScopeRunnable) firstSecondaryActionSlot, null, firstSkeletonLambda, composer, 200118, 16);
            Object next2 = composer.nextSlot();
            if (next2 == composerCompanion.getEmpty()) {
                next2 = Interactions.create();
                composer.recordDisposal(next2);
            }
            InteractionSource secondSource = (InteractionSource) next2;
            Object secondActionSlot = composer.nextSlot();
            if (secondActionSlot == composerCompanion.getEmpty()) {
                secondActionSlot = (ScopeRunnable) ComposableSingletons$MessageStateEventContainerKt::secondToggleAction;
                composer.recordDisposal(secondActionSlot);
            }
            ScopeRunnable secondAction = (ScopeRunnable) secondActionSlot;
            Object secondSecondaryActionSlot = composer.nextSlot();
            if (secondSecondaryActionSlot == composerCompanion.getEmpty()) {
                secondSecondaryActionSlot = (ScopeRunnable) ComposableSingletons$MessageStateEventContainerKt::secondToggleSecondaryAction;
                composer.recordDisposal(secondSecondaryActionSlot);
            }
            // The second toggle differs only in passing true and using its own remembered source,
            // callbacks and skeleton lambda.
            ToggleKt.Toggle(true, secondSource, secondAction, (ScopeRunnable) secondSecondaryActionSlot, null, secondSkeletonLambda, composer, 200118, 16);
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit secondToggleSecondaryAction() {
        return Unit.INSTANCE;
    }

    public static Unit firstToggleSecondaryAction() {
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared empty-body lambda, the same object on every call.
     */
    public final Function2 getEmptyContentLambda() {
        return emptyLambda;
    }
}
