/*
 * Holds five Compose content lambdas, each built once as a static field around a static body
 * method. The lambdas show a "Title" text, a 32 dp circular cropped sample image, a navigation
 * icon, an icon button that shows that icon and does nothing on click, and a scrolling column of
 * twenty "Content" texts placed with the supplied padding. Each body first checks its changed
 * flags through shouldExecute and calls skipToGroupEnd when it may skip. Trace events bracket the
 * work only while tracing is in progress.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public final class BloomComposableSingletons {
    /**
     * The getters are instance methods, so callers reach the lambdas through this instance.
     */
    public static final BloomComposableSingletons INSTANCE = new BloomComposableSingletons();
    /**
     * Each lambda's integer key is the same key its body passes to traceEventStart, which ties
     * trace events to that lambda.
     */
    public static Function2 titleContent = ComposableLambdaKt.composableLambda(1085222883, false,
            (Function2) (composer, changed) -> titleContentBody((Composer) composer, (Integer) changed));
    public static Function2 iconContent = ComposableLambdaKt.composableLambda(813168289, false,
            (Function2) (composer, changed) -> iconContentBody((Composer) composer, (Integer) changed));
    public static Function2 navigationIconContent = ComposableLambdaKt.composableLambda(983616757, false,
            (Function2) (composer, changed) -> navigationIconBody((Composer) composer, (Integer) changed));
    /**
     * The ActionsScope argument reaches sheetContentBody but is not read there.
     */
    public static TransformFunction sheetContent = ComposableLambdaKt.composableLambda(-654019240, false,
            (TransformFunction) (scope, composer, changed) -> sheetContentBody((ActionsScope) scope, (Composer) composer, (Integer) changed));
    /**
     * The PaddingValues argument is the only input that contentListBody compares for changes.
     */
    public static TransformFunction contentList = ComposableLambdaKt.composableLambda(1467722785, false,
            (TransformFunction) (padding, composer, changed) -> contentListBody((PaddingValues) padding, (Composer) composer, (Integer) changed));

    /**
     * Click handler that does nothing; it returns Unit so it fits NoArgFunction.
     */
    public static Unit onNavigationIconClick() {
        return Unit.INSTANCE;
    }

    public static Unit navigationIconBody(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and bit 0 is clear, shouldExecute gets false
        // and the composer may skip. For example, changed = 2 skips, while changed = 0 or 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(983616757, changed, -1,
                        "io.element.android.libraries.designsystem.components.ComposableSingletons$BloomKt.lambda$983616757.<anonymous> (Bloom.kt:510)");
            }
            IconViews.icon(IconSet.INSTANCE.navigationIcon(composer, IconSet.stableFlags), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit contentListBody(PaddingValues padding, Composer composer, int changed) {
        // If the caller has not settled bits 1 to 2, the padding is compared: 4 means it changed
        // and 2 means it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Mask 0x13 covers bit 0, bits 1 to 2 and bit 4. For example, changed = 16 with the
        // padding unchanged becomes 18, and 18 & 0x13 = 18, so the body may skip. If the padding
        // changed, the value is 20, and 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1467722785, changed, -1,
                        "io.element.android.libraries.designsystem.components.ComposableSingletons$BloomKt.lambda$1467722785.<anonymous> (Bloom.kt:524)");
            }
            // The padding is applied twice, once directly and once to consumeInsets. Vertical
            // scrolling uses a scroll state remembered in this composition, so the scroll position
            // survives recomposition.
            androidx.compose.ui.e scrollModifier = ScrollModifiers.verticalScroll(w.f(InsetsModifiers.consumeInsets(
                    androidx.compose.foundation.layout.s.h(androidx.compose.ui.e.a_4, padding), padding), 0.0F, 1, null),
                    ScrollModifiers.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            // The measure policy is built with start horizontal alignment.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(
                    androidx.compose.foundation.layout.c.a.h(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMaps = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.e modifierChain = androidx.compose.ui.c.e(composer, scrollModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NoArgFunction nodeFactory = nodeCompanion.a();
            // A missing applier is reported through invalidApplier before any node work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode opens a node that endNode closes later in this method. A new node
            // is created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer composerApi = NodeUpdater.of(composer);
            NodeUpdater.set(composerApi, columnMeasurePolicy, nodeCompanion.e());
            NodeUpdater.set(composerApi, localMaps, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered value. This avoids reapplying it on every recomposition.
            if (composerApi.getInserting() || !Intrinsics.areEqual(composerApi.rememberedValue(), compositeKeyHash)) {
                composerApi.updateRememberedValue(compositeKeyHash);
                composerApi.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerApi, modifierChain, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A fixed replace-group key wraps the loop so the twenty children form one stable
            // group.
            composer.startReplaceGroup(2093103324);
            // Twenty identical texts are emitted, each with a modifier built from a 20 dp value.
            for (int index = 0; index < 20; index++) {
                TextViews.text("Content",
                        androidx.compose.foundation.layout.s.k(androidx.compose.ui.e.a_4, 0.0F, DimensionUtils.dp(20.0F), 1, null),
                        0L, null, null, null, 0, false, 0, 0, null, null, composer, 54, 0, 4092);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; without it the group structure would be
            // unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit sheetContentBody(ActionsScope scope, Composer composer, int changed) {
        // Mask 0x11 checks bit 0 and bit 4 only. For example, changed = 16 gives 16 and skips,
        // while changed = 0 runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-654019240, changed, -1,
                        "io.element.android.libraries.designsystem.components.ComposableSingletons$BloomKt.lambda$-654019240.<anonymous> (Bloom.kt:509)");
            }
            // On the first composition the slot holds the empty marker, so the no-op handler is
            // stored. Later compositions reuse the same instance, so iconButton receives an
            // unchanged argument.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.Companion.getEmpty()) {
                onClick = (NoArgFunction) BloomComposableSingletons::onNavigationIconClick;
                composer.updateRememberedValue(onClick);
            }
            // The button's content is navigationIconContent, so the icon shown comes from
            // navigationIconBody.
            IconButtons.iconButton((NoArgFunction) onClick, null, false, null, null, navigationIconContent, composer, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit titleContentBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1085222883, changed, -1,
                        "io.element.android.libraries.designsystem.components.ComposableSingletons$BloomKt.lambda$1085222883.<anonymous> (Bloom.kt:517)");
            }
            TextViews.text("Title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconContentBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(813168289, changed, -1,
                        "io.element.android.libraries.designsystem.components.ComposableSingletons$BloomKt.lambda$813168289.<anonymous> (Bloom.kt:498)");
            }
            // The modifier chain uses an 8 dp value, then a 32 dp value, then clips to a circle.
            androidx.compose.ui.e iconModifier = ClipModifiers.clip(w.s(androidx.compose.foundation.layout.s.m(androidx.compose.ui.e.a_4,
                    DimensionUtils.dp(8.0F), 0.0F, 0.0F, 0.0F, 14, null), DimensionUtils.dp(32.0F)), Shapes.circleShape());
            // The sample drawable is drawn with crop scaling inside that circular modifier.
            ImageViews.image(PainterResources.painterResource(Drawables.sampleImage, composer, 0), null, iconModifier, null,
                    ImageScaling.companion.crop(), 0.0F, null, composer, 24624, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TransformFunction getSheetContent() {
        return sheetContent;
    }

    public final Function2 getTitleContent() {
        return titleContent;
    }

    public final TransformFunction getContentList() {
        return contentList;
    }

    public final Function2 getIconContent() {
        return iconContent;
    }
}
