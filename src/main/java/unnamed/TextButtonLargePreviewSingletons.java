/*
 * Holds one static composable lambda that renders the large text button preview. The lambda is
 * created when the class loads and exposed through a getter. Its body renders unless the composer
 * allows the group to be skipped, and it wraps the render in trace start and end calls while
 * tracing runs.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextButtonLargePreviewSingletons {
    public static final TextButtonLargePreviewSingletons INSTANCE;
    public static Function2 previewContent;

    static {
        TextButtonLargePreviewSingletons instance = new TextButtonLargePreviewSingletons();
        INSTANCE = instance;
        // The key here is the same one passed to traceEventStart in the body, so the trace event
        // matches this lambda.
        previewContent = ComposableLambdas.create(-1751907424, false, (Function2) (composer, changed) -> previewContentLambda((ComposerApi) composer, (Integer) changed));
    }

    public static Unit previewContentLambda(ComposerApi $composer, int $changed) {
        // Renders unless the two low bits of $changed equal 2, in which case the composer skips to
        // the end of the group.
        if ($composer.applyBooleanInt(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1751907424, $changed, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TextButtonLargePreviewButtonsTextButtonLargePreviewKt.lambda$-1751907424.<anonymous> (TextButtonLargePreviewButtonsTextButtonLargePreview.kt:14)");
            }
            // Passes 0 as the change flags to the preview call.
            TextButton.largePreview($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getPreviewContent() {
        return this.previewContent;
    }
}
