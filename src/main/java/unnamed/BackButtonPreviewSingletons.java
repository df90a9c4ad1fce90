/*
 * Supplies a single composable lambda, built once in a static field, that renders the back button
 * preview; the lambda forwards its composer and change flags to backButtonPreviewContent, which
 * either draws the preview or skips its group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BackButtonPreviewSingletons {
    public static final BackButtonPreviewSingletons INSTANCE = new BackButtonPreviewSingletons();

    public static Function2 backButtonPreviewLambda = ComposableLambdas.create(-1144593707, false,
            (Function2) (composer, changed) -> backButtonPreviewContent((ComposerHandle) composer, (Integer) changed));

    public static Unit backButtonPreviewContent(ComposerHandle composer, int changed) {
        // The body runs only when shouldExecute agrees; its first argument is true when the low
        // two bits of changed are anything but 2, and otherwise skipToGroupEnd moves the composer
        // past this group so composition stays in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1144593707, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$BackButtonPreviewButtonsBackButtonPreviewKt.lambda$-1144593707.<anonymous> (BackButtonPreviewButtonsBackButtonPreview.kt:14)");
            }
            BackButton.backButtonPreview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getBackButtonPreviewLambda() {
        return backButtonPreviewLambda;
    }
}
