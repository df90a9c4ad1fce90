/*
 * Holds one composable lambda, created at class load, that renders the single-selection list item
 * preview with no selection. SingleSelectionPreviewContent is its body, and
 * getSingleSelectionPreview hands out the shared lambda.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SingleSelectionPreviewComposables {
    public static final SingleSelectionPreviewComposables INSTANCE;
    public static Function2 singleSelectionPreview;

    static {
        INSTANCE = new SingleSelectionPreviewComposables();
        // The key -1552991743 is the same one passed to traceEventStart, which ties the trace
        // events to this lambda.
        SingleSelectionPreviewComposables.singleSelectionPreview = ComposableLambdaKt.composableLambdaInstance(-1552991743, false, (Function2) (composer, changed) -> SingleSelectionPreviewContent((ComposerHandle) composer, (Integer) changed));
    }

    public static Unit SingleSelectionPreviewContent(ComposerHandle composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 gives false while 0 or 3 gives true, and changed & 1 is passed as the second
        // argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end sit behind the same check, so they stay paired while tracing is
            // on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1552991743, changed, -1,
                        "io.element.android.libraries.designsystem.components.list.ComposableSingletons$SingleSelectionListItemPreviewListitemsSingleselectionListitemnoselectionKt.lambda$-1552991743.<anonymous> (SingleSelectionListItemPreviewListitemsSingleselectionListitemnoselection.kt:14)");
            }
            ListItemPreviews.singleSelectionListItemNoSelection(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getSingleSelectionPreview() {
        return SingleSelectionPreviewComposables.singleSelectionPreview;
    }
}
