/*
 * Holds a singleton composable lambda, keyed 1039534293, that renders the main action button
 * previews through MainActionButtonPreviewsContent. The lambda forwards the composer and change
 * flags to MainActionButtonPreview, which either draws the content or skips the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MainActionButtonPreviews {
    public static final MainActionButtonPreviews INSTANCE = new MainActionButtonPreviews();
    /**
     * The same number serves as the trace key in MainActionButtonPreview, so traces match this
     * lambda.
     */
    public static Function2 lambda1039534293 = LambdaFactory.create(1039534293, false, (Function2) (composer, changed) -> {
        MainActionButtonPreview((ComposerApi) composer, (Integer) changed);
        return Unit.INSTANCE;
    });

    public final Function2 getLambda1039534293() {
        return lambda1039534293;
    }

    public static final Unit MainActionButtonPreview(ComposerApi m, int i) {
        // Work is skipped when the changed bits say nothing changed; in that case only
        // skipToGroupEnd runs.
        if (m.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1039534293, i, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$MainActionButtonPreviewButtonsMainActionButtonPreviewKt.lambda$1039534293.<anonymous> (MainActionButtonPreviewButtonsMainActionButtonPreview.kt:14)");
            }
            // Passes 0 as the change flags to the content.
            MainActionButtonPreviewsContent.render(m, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
