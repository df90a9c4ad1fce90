/*
 * Holds a cached composable lambda that renders the circle-shaped gradient floating action button
 * preview. previewLambda wraps renderPreview under a fixed key. renderPreview either draws the
 * preview between optional trace markers or calls skipToGroupEnd.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GradientFabPreviewSingletons {
    public static final GradientFabPreviewSingletons INSTANCE = new GradientFabPreviewSingletons();
    public static Function2 previewLambda = ComposableLambdas.create(541852929, false,
            (Function2) (composer, changed) -> renderPreview((ComposerApi) composer, (Integer) changed));

    public static Unit renderPreview(ComposerApi composer, int changed) {
        // For changed = 2 the check (changed & 3) != 2 is false, and for 0, 1 or 3 it is true; the
        // result of applyBooleanInt then picks between drawing the preview and skipToGroupEnd.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(541852929, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$GradientFloatingActionButtonCircleShapePreviewDefaultGroupGradientFloatingActionButtonCircleShapePreviewNight1Kt.lambda$541852929.<anonymous> (GradientFloatingActionButtonCircleShapePreviewDefaultGroupGradientFloatingActionButtonCircleShapePreviewNight1.kt:15)");
            }
            // The preview is called with 0 as its changed flags.
            GradientFloatingActionButtonPreviews.circleShapePreview(composer, 0);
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
