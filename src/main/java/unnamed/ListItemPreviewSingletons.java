/*
 * Holds a cached composable lambda that renders the ListItemDisabledWithIconPreview preview.
 * content runs the preview only when applyBooleanInt allows it, wrapping the call in trace start
 * and end events while tracing is on. Otherwise it skips to the end of the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ListItemPreviewSingletons {
    public static final ListItemPreviewSingletons INSTANCE = new ListItemPreviewSingletons();
    /**
     * The key given here matches the one in the trace events, linking the lambda to its trace
     * entry.
     */
    public static Function2 cachedLambda = ComposableLambdas.create(-591007966, false,
            (Function2) (e, i) -> content((ComposerApi) e, (Integer) i));

    public static Unit content(ComposerApi e, int i) {
        // The low two bits of i equal to 2 marks the case where skipping may be possible.
        // applyBooleanInt gets that test and the lowest bit.
        if (e.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-591007966, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListItemDisabledWithIconPreviewListitemsListitemDisabledIconKt.lambda$-591007966.<anonymous> (ListItemDisabledWithIconPreviewListitemsListitemDisabledIcon.kt:14)");
            }
            ListItemPreviews.ListItemDisabledWithIconPreview(e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            e.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getCachedLambda() {
        return cachedLambda;
    }
}
