/*
 * Holds a cached composable lambda that renders the medium filled button preview. previewLambda
 * wraps renderPreview with ComposableLambdas.create under a fixed key. renderPreview either draws
 * the preview between optional trace markers or skips to the end of the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilledButtonPreviewSingletons {
    public static final FilledButtonPreviewSingletons INSTANCE = new FilledButtonPreviewSingletons();
    /**
     * The same key is passed to traceEventStart inside renderPreview, so the two values must
     * change together.
     */
    public static Function2 previewLambda = ComposableLambdas.create(1086777384, false,
            (Function2) (composer, changed) -> renderPreview((ComposerApi) composer, (Integer) changed));

    public static Unit renderPreview(ComposerApi composer, int changed) {
        // When the low two bits equal 2 and skipping is allowed, the body is skipped and the
        // composer skips to the end of the group.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so an event is opened and
            // closed only while tracing runs.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1086777384, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$FilledButtonMediumPreviewButtonsFilledButtonMediumPreviewKt.lambda$1086777384.<anonymous> (FilledButtonMediumPreviewButtonsFilledButtonMediumPreview.kt:14)");
            }
            FilledButtonPreviews.filledButtonMediumPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
