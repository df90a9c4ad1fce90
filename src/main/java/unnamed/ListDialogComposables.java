/*
 * Holds a cached composable lambda that renders the ListDialogContentPreview preview. content runs
 * the preview only when applyBooleanInt allows it, wrapping the call in trace start and end events
 * while tracing is on. Otherwise it skips to the end of the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ListDialogComposables {
    public static final ListDialogComposables INSTANCE = new ListDialogComposables();
    /**
     * The key passed here is the same one used in the trace events below, tying the lambda to its
     * trace entry.
     */
    public static Function2 cachedLambda = ComposableLambdas.create(1044511556, false,
            (Function2) (e, i) -> content((ComposerApi) e, (Integer) i));

    public static Unit content(ComposerApi composer, int changed) {
        // The low two bits of changed equal to 2 is the case where skipping may be possible.
        // applyBooleanInt gets that test and the lowest bit, and decides whether the body runs.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1044511556, changed, -1,
                        "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$ListDialogContentPreviewDialogsListDialogContentPreviewKt.lambda$1044511556.<anonymous> (ListDialogContentPreviewDialogsListDialogContentPreview.kt:14)");
            }
            ListDialogPreviews.ListDialogContentPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCachedLambda() {
        return cachedLambda;
    }
}
