/*
 * Holds a single composable preview lambda, created once in the static initializer. The lambda
 * renders the no-selection preview of a multiple-selection list item. Content either draws that
 * preview or skips its group, depending on the change flags it receives.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MultipleSelectionSingletons {

    public static final MultipleSelectionSingletons INSTANCE = new MultipleSelectionSingletons();
    public static Function2 previewContent;
    public final Function2 getPreviewContent() {
        return previewContent;
    }

    static {
            // The numeric key passed here is the same one Content passes to traceEventStart.
            previewContent = ComposableLambdas.instance(-1675169595, false,
                (Function2) (composer, changed) -> Content(
                        (ComposerHandle) composer, (Integer) changed));
    }

    public static Unit Content(ComposerHandle composer,
        int i) {
        // The body runs when the low two bits of i are not 2, or when the composer decides so
        // using bit 1. For example, i = 2 has bit 1 clear and lets the composer skip.
        if (composer.applyBooleanInt((i & 3) != 2,
            i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1675169595, i, -1, "io.element.android.libraries.designsystem.components.list.ComposableSingletons$MutipleSelectionListItemPreviewListitemsMultipleselectionListitemnoselectionKt.lambda$-1675169595.<anonymous> (MutipleSelectionListItemPreviewListitemsMultipleselectionListitemnoselection.kt:14)");
            }
            SelectionListPreviews.noSelectionPreview(composer,
                0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped path skips to the group end so the composer's group structure stays
            // balanced.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
