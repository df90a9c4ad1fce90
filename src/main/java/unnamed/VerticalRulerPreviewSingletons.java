/*
 * Keeps one composable lambda, created when the class loads and reached through INSTANCE's getter,
 * whose body calls VerticalRulerPreviewDayKt.VerticalRulerPreview. While Compose tracing is in
 * progress, that call is wrapped in trace start and end events that use the same key as the
 * lambda.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VerticalRulerPreviewSingletons {

    public static final VerticalRulerPreviewSingletons INSTANCE = new VerticalRulerPreviewSingletons();

    /**
     * The key given here is the same as the one passed to traceEventStart.
     */
    public static Function2 previewLambda =
        ComposableLambdaKt.composableLambdaInstance(-970415839, false,
            (Function2) (composer, changed) -> previewContent((ComposerApi) composer, (Integer) changed));

    public static Unit previewContent(ComposerApi composer, int changed) {
        // The first argument is false only when the low two bits of changed are 2; for example, 6
        // gives false, while 0 or 3 give true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-970415839, changed, -1,
                        "io.element.android.libraries.designsystem.ruler.ComposableSingletons$VerticalRulerPreviewDefaultGroupVerticalRulerPreviewDayKt.lambda$-970415839.<anonymous> (VerticalRulerPreviewDefaultGroupVerticalRulerPreviewDay.kt:14)");
            }
            VerticalRulerPreviewDayKt.VerticalRulerPreview(composer, 0);
            // The end event is emitted only if tracing is still in progress, matching the start
            // event above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the composer declines to execute, the body is skipped to the end of its group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }

}
