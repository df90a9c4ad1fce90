package unnamed;

import kotlin.jvm.functions.Function2;

public final class GradientFabPreviewSingletons {
    public static final GradientFabPreviewSingletons INSTANCE = new GradientFabPreviewSingletons();
    public static Function2 previewLambda = ComposableLambdas.create(541852929, false,
            (Function2) (composer, changed) -> renderPreview((ComposerApi) composer, (Integer) changed));

    public static UnitValue renderPreview(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventStart(541852929, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$GradientFloatingActionButtonCircleShapePreviewDefaultGroupGradientFloatingActionButtonCircleShapePreviewNight1Kt.lambda$541852929.<anonymous> (GradientFloatingActionButtonCircleShapePreviewDefaultGroupGradientFloatingActionButtonCircleShapePreviewNight1.kt:15)");
            }
            GradientFloatingActionButtonPreviews.circleShapePreview(composer, 0);
            if (ComposerLogger.isTraceInProgress()) {
                ComposerLogger.traceEventEnd();
            }
        } else {
            composer.startReplaceGroup();
        }
        return UnitValue.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
