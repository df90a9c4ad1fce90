/*
 * Holds two Compose content lambdas, each created once with a fixed key that also appears in its
 * trace call. One shows a thread view's loading content, and the other emits nothing beyond its
 * trace calls. A body runs only when the composer does not skip the group.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ThreadMessagesSingletons {
    public static final ThreadMessagesSingletons INSTANCE = new ThreadMessagesSingletons();

    public static Function2<ComposerApi, Integer, Unit> threadViewLambda534 = ComposableLambdaKt.composableLambdaInstance(
            534415977, false,
            (Function2) (composer, changed) -> threadViewLambda534Content((ComposerApi) composer, (Integer) changed)
    );

    /**
     * This is the empty lambda, returned by getThreadEmptyLambda.
     */
    public static Function2<ComposerApi, Integer, Unit> threadViewLambda779 = ComposableLambdaKt.composableLambdaInstance(
            779399552, false,
            (Function2) (composer, changed) -> threadViewLambda779Content((ComposerApi) composer, (Integer) changed)
    );

    public static Unit threadViewLambda779Content(ComposerApi composerApi, int changed) {

        // The low two bits of changed and its lowest bit decide, through applyBooleanInt, whether
        // the body runs or the group is skipped.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(779399552, changed, -1, "io.element.android.features.messages.impl.thread.ComposableSingletons$ThreadMessagesViewKt.lambda$779399552.<anonymous> (ThreadMessagesView.kt:282)");
            }
            // Nothing is emitted between trace start and end, so this lambda draws no UI.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    public static Unit threadViewLambda534Content(ComposerApi composerApi, int changed) {

        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(534415977, changed, -1, "io.element.android.features.messages.impl.thread.ComposableSingletons$ThreadMessagesViewKt.lambda$534415977.<anonymous> (ThreadMessagesView.kt:280)");
            }
            // Draws the loading content for the thread view.
            ThreadViewComponents.loadingContent(null, composerApi, 0, 1);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the loading lambda, keyed 534415977.
     */
    public final Function2 getThreadViewLambda() {
        return threadViewLambda534;
    }

    public final Function2 getThreadEmptyLambda() {
        return threadViewLambda779;
    }
}
