/*
 * Holds five composable lambdas, each created once at class load, that each render a single text
 * from a string resource, and the getters hand them out. Every lambda runs the same steps: it
 * decides from the changed-flags integer whether to draw or skip, opens a trace event if tracing
 * is on, emits the text and closes the trace event. They differ only in their key and the resource
 * they read; four read from PollStrings and the footer one reads from StringRes.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class CreatePollViewSingletons {
    public static final CreatePollViewSingletons INSTANCE = new CreatePollViewSingletons();
    /**
     * The integer passed to create is the lambda's group key, and the same value is repeated in
     * its traceEventStart call.
     */
    public static Function2<Composer, Integer, Unit> titleIconLambda = ComposableLambdaKt.create(-1327080629, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer i) {
            // (i & 3) != 2 sets the first argument: for i = 2 it is false and i & 1 is 0, while
            // for i = 3 it is true and i & 1 is 1. The text is emitted only when the call returns
            // true.
            if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
                // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so
                // nothing is traced while tracing is off.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1327080629, i, -1, "io.element.android.features.poll.impl.create.ComposableSingletons$CreatePollViewKt.lambda$-1327080629.<anonymous> (CreatePollView.kt:136)");
                }
                // The arguments after the string are the same in all five lambdas; only the
                // resource differs.
                TextComponents.text(StringResources.get(PollStrings.titleText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                // The skip branch emits nothing and leaves the group's earlier output as it was.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });
    /**
     * Same structure as titleIconLambda, reading PollStrings.addText; it is declared with wildcard
     * generics, unlike the title and footer fields.
     */
    public static Function2<? super Composer, ? super Integer, Unit> addIconLambda = ComposableLambdaKt.create(-1444592649, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer i) {
            if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1444592649, i, -1, "io.element.android.features.poll.impl.create.ComposableSingletons$CreatePollViewKt.lambda$-1444592649.<anonymous> (CreatePollView.kt:185)");
                }
                TextComponents.text(StringResources.get(PollStrings.addText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });
    /**
     * Same structure, reading PollStrings.addPreviewText.
     */
    public static Function2<? super Composer, ? super Integer, Unit> addIconPreviewLambda = ComposableLambdaKt.create(1176427209, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer i) {
            if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1176427209, i, -1, "io.element.android.features.poll.impl.create.ComposableSingletons$CreatePollViewKt.lambda$1176427209.<anonymous> (CreatePollView.kt:204)");
                }
                TextComponents.text(StringResources.get(PollStrings.addPreviewText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });
    /**
     * Same structure, reading PollStrings.closeText.
     */
    public static Function2<? super Composer, ? super Integer, Unit> closeIconLambda = ComposableLambdaKt.create(-1482749365, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer i) {
            if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1482749365, i, -1, "io.element.android.features.poll.impl.create.ComposableSingletons$CreatePollViewKt.lambda$-1482749365.<anonymous> (CreatePollView.kt:205)");
                }
                TextComponents.text(StringResources.get(PollStrings.closeText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });
    /**
     * Same structure, but its string comes from StringRes.footerText rather than PollStrings.
     */
    public static Function2<Composer, Integer, Unit> footerIconLambda = ComposableLambdaKt.create(-1406663580, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public final Unit invoke(Composer composer, Integer i) {
            if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1406663580, i, -1, "io.element.android.features.poll.impl.create.ComposableSingletons$CreatePollViewKt.lambda$-1406663580.<anonymous> (CreatePollView.kt:213)");
                }
                TextComponents.text(StringResources.get(StringRes.footerText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    /**
     * The lambda fields are public, static and not final, so each getter returns whatever is
     * currently assigned to its field.
     */
    public final Function2<? super Composer, ? super Integer, Unit> getAddIconLambda() {
        return addIconLambda;
    }

    public final Function2<? super Composer, ? super Integer, Unit> getAddIconPreviewLambda() {
        return addIconPreviewLambda;
    }

    public final Function2<? super Composer, ? super Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }

    public final Function2<? super Composer, ? super Integer, Unit> getFooterIconLambda() {
        return footerIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getTitleIconLambda() {
        return titleIconLambda;
    }
}
