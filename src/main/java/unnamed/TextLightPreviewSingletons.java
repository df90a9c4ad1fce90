package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextLightPreviewSingletons {
    public static final TextLightPreviewSingletons INSTANCE = new TextLightPreviewSingletons();
    /**
     * The key passed here must match the one used in the trace call.
     */
    public static Function2 previewLambda = ComposableLambdas.create(-1530670526, false,
            (Function2) (composer, changed) -> renderPreview((ComposerApi) composer, (Integer) changed));

    public static Unit renderPreview(ComposerApi composer, int changed) {
        // The body is skipped when (changed & 3) == 2 and the composer permits skipping.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1530670526, changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TextLightPreviewTextTextLightPreviewKt.lambda$-1530670526.<anonymous> (TextLightPreviewTextTextLightPreview.kt:14)");
            }
            // A changed value of 0 marks no parameters as changed.
            TextPreviews.textLightPreview(composer, 0);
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
