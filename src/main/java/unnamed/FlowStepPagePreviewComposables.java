/*
 * Exposes one composable preview lambda that renders the flow step page preview. It uses the
 * standard compose pattern: render and trace when the composer says work is needed, otherwise skip
 * the group.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FlowStepPagePreviewComposables {
    public static final FlowStepPagePreviewComposables INSTANCE = new FlowStepPagePreviewComposables();
    /**
     * Created once with the same key that the trace event uses, and is not tracked for changes.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-1631735660, false,
            (Function2) (composer, changed) -> FlowStepPagePreview((ComposerApi) composer, (Integer) changed));

    public static Unit FlowStepPagePreview(ComposerApi composerApi, int changed) {
        // The composer decides from whether the low two bits of changed differ from 2, together
        // with bit 0, whether to render or skip the group.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631735660, changed, -1, "io.element.android.libraries.designsystem.atomic.pages.ComposableSingletons$FlowStepPagePreviewDefaultGroupFlowStepPagePreviewDayKt.lambda$-1631735660.<anonymous> (FlowStepPagePreviewDefaultGroupFlowStepPagePreviewDay.kt:14)");
            }
            // The preview is rendered with zero change flags, so it takes no input from this
            // lambda.
            FlowStepPageKt.flowStepPagePreview(composerApi, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
