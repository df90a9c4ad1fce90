/*
 * Holds three Compose content lambdas, each built once as a static field around a static body
 * method. The lambdas draw a horizontal divider, a weighted box holding a centered message in the
 * primary text color, and the member list label in the secondary text color with the section
 * style. The empty-state and section-title bodies check their changed flags and may skip. The
 * divider body has no such check and runs on every call. Trace events bracket the work only while
 * tracing is in progress.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public final class RoomMemberListViewComposableSingletons {
    public static final RoomMemberListViewComposableSingletons INSTANCE = new RoomMemberListViewComposableSingletons();
    /**
     * Each lambda key matches the key its body passes to traceEventStart.
     */
    public static TransformFunction dividerContent = ComposableLambdaKt.composableLambda(-461126476, false,
            (TransformFunction) (scope, composer, changed) -> dividerBody((AnimatedScope) scope, (Composer) composer, (Integer) changed));
    public static TransformFunction emptyStateContent = ComposableLambdaKt.composableLambda(1100415937, false,
            (TransformFunction) (scope, composer, changed) -> emptyStateBody((WeightScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 sectionTitleContent = ComposableLambdaKt.composableLambda(1732206613, false,
            (Function2) (composer, changed) -> sectionTitleBody((Composer) composer, (Integer) changed));

    /**
     * Neither scope nor changed affects output here; changed is only passed to tracing.
     */
    public static Unit dividerBody(AnimatedScope scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-461126476, changed, -1,
                    "io.element.android.features.roomdetails.impl.members.ComposableSingletons$RoomMemberListViewKt.lambda$-461126476.<anonymous> (RoomMemberListView.kt:188)");
        }
        Dividers.horizontalDivider(w.h(androidx.compose.ui.e.a_4, 0.0F, 1, null), 0L, 0L, 0, composer, 6, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit emptyStateBody(WeightScope scope, Composer composer, int changed) {
        // If bits 1 to 2 are unsettled, the scope is compared: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // For example, changed = 16 with the scope unchanged becomes 18, and 18 & 0x13 = 18, so
        // the body may skip.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1100415937, changed, -1,
                        "io.element.android.features.roomdetails.impl.members.ComposableSingletons$RoomMemberListViewKt.lambda$1100415937.<anonymous> (RoomMemberListView.kt:245)");
            }
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            // The modifier starts from the weight supplied by the scope, then adds a 16 dp value.
            // The box therefore depends on being used inside that scope.
            androidx.compose.ui.e paddedModifier = androidx.compose.foundation.layout.s.k(WeightScope.weight(scope, companion, 0.0F, 1, null),
                    DimensionUtils.dp(16.0F), 0.0F, 2, null);
            Alignment.Companion alignments = Alignment.Companion;
            // The box aligns children top-start and does not propagate minimum constraints.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMaps = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e modifierChain = androidx.compose.ui.c.e(composer, paddedModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NoArgFunction nodeFactory = nodeCompanion.a();
            // Same node sequence as a layout call: check the applier, open the node, then create
            // or reuse it.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerApi = NodeUpdater.of(composer);
            NodeUpdater.set(composerApi, boxMeasurePolicy, nodeCompanion.e());
            NodeUpdater.set(composerApi, localMaps, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is applied only on insertion or when it changed from the remembered
            // value.
            if (composerApi.getInserting()
                    || !Intrinsics.areEqual(composerApi.rememberedValue(), compositeKeyHash)) {
                composerApi.updateRememberedValue(compositeKeyHash);
                composerApi.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerApi, modifierChain, nodeCompanion.f());
            // The message modifier uses a 56 dp value and is aligned within the box through
            // alignments.e().
            androidx.compose.ui.e messageModifier = androidx.compose.foundation.layout.e.a.g(androidx.compose.foundation.layout.s.m(companion,
                    0.0F, 0.0F, 0.0F, DimensionUtils.dp(56.0F), 7, null), alignments.e());
            // The string resource and theme colors are looked up on each execution, so locale or
            // theme changes show up when the body runs.
            TextViews.text(StringResources.stringResource(StringIds.centeredMessage, composer, 0), messageModifier,
                    MaterialThemeProvider.colors(CursorState.INSTANCE, composer, CursorState.stableFlags).primaryTextColor(), null, null,
                    ImageUtils.box(ImageUtils.companion.center()), 0, false, 0, 0,
                    null, null, composer, 0, 0, 4056);
            // Closes the node opened by startReusableNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit sectionTitleBody(Composer composer, int changed) {
        // With changed = 2 the low bits signal no change, so the title may be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1732206613, changed, -1,
                        "io.element.android.features.roomdetails.impl.members.ComposableSingletons$RoomMemberListViewKt.lambda$1732206613.<anonymous> (RoomMemberListView.kt:340)");
            }
            String title = StringResources.stringResource(SharedStrings.memberListLabel, composer, 0);
            CursorState theme = CursorState.INSTANCE;
            // The section style is taken from the theme's typography and passed as the text style.
            TextStyleHolder titleStyle = MaterialThemeProvider.typography(theme).sectionStyle();
            TextViews.text(title, null, MaterialThemeProvider.colors(theme, composer, CursorState.stableFlags).secondaryTextColor(), null, null, null, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 2042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TransformFunction getDividerContent() {
        return dividerContent;
    }

    public final TransformFunction getEmptyStateContent() {
        return emptyStateContent;
    }

    public final Function2 getSectionTitleContent() {
        return sectionTitleContent;
    }
}
