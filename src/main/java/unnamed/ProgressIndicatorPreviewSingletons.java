/*
 * Holds one composable lambda that renders the linear progress indicator preview, wrapped in trace
 * markers when tracing is active and skipped when shouldExecute returns false.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorPreviewSingletons {
    public static final ProgressIndicatorPreviewSingletons instance = new ProgressIndicatorPreviewSingletons();
    public static Function2 previewContent = ComposableLambdas.create(419271298, false,
            (Function2) (composer, changed) -> render((ComposerApi) composer, (Integer) changed));

    public static Unit render(ComposerApi composer, int changed) {
        // Passes whether the low two bits of changed differ from 2, and bit 0 of changed, to
        // shouldExecute. For changed 0 it gets true and 0; for changed 2 it gets false and 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(419271298, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$LinearProgressIndicatorPreviewProgressIndicatorsLinearProgressIndicatorPreviewKt.lambda$419271298.<anonymous> (LinearProgressIndicatorPreviewProgressIndicatorsLinearProgressIndicatorPreview.kt:14)");
            }

            LinearProgressIndicatorPreviews.preview(composer, 0);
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
