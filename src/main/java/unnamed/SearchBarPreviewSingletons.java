/*
 * Holds one composable lambda, created in the static initializer, that renders a search-bar
 * preview by calling SearchBarPreviews.activeNoneQueryPreview. The lambda unboxes its changed
 * argument and forwards to SearchBarActiveNoneQueryPreview, which either composes the preview or
 * skips the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SearchBarPreviewSingletons {
    public static final SearchBarPreviewSingletons INSTANCE;
    public static Function2 previewContent;

    static {
        INSTANCE = new SearchBarPreviewSingletons();
        // The lambda's key matches the one SearchBarActiveNoneQueryPreview passes to
        // traceEventStart.
        previewContent = ComposableLambdaKt.composableLambdaInstance(-1025840310, false, (Function2) (composer, changed) -> SearchBarActiveNoneQueryPreview((ComposerApi) composer, (Integer) changed));
    }

    public static Unit SearchBarActiveNoneQueryPreview(ComposerApi composer, int changed) {
        // Composes when the low two bits of changed are not 2; changed=2 skips the group, while
        // changed=0 composes.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1025840310, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$SearchBarActiveNoneQueryPreviewSearchviewsSearchBarActiveNoneQueryPreviewKt.lambda$-1025840310.<anonymous> (SearchBarActiveNoneQueryPreviewSearchviewsSearchBarActiveNoneQueryPreview.kt:14)");
            }
            // Passes 0 as the changed flags, so the preview decides for itself whether it can
            // skip.
            SearchBarPreviews.activeNoneQueryPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewContent() {
        return previewContent;
    }
}
