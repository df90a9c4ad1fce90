/*
 * Holds a composable preview lambda that renders the super button previews inside optional trace
 * markers when the composer lets it run, and skips the group otherwise. The lambda is built once,
 * keyed by the same integer that the trace start uses, and is exposed through a getter.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ButtonPreviewComposables {
    public static final ButtonPreviewComposables INSTANCE = new ButtonPreviewComposables();
    /**
     * Adapts the generic Function2 arguments to composePreview by casting the composer and
     * unboxing the changed flags.
     */
    public static Function2 previewContent = ComposableLambdas.create(-654755863, false,
            (Function2) (composer, changed) -> composePreview((ComposerApi) composer, (Integer) changed));

    public static Unit composePreview(ComposerApi composer, int changed) {
        // The first argument is false only when (changed & 3) equals 2, for example changed 2 or
        // 6; the composer decides from that and from bit 0.
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-654755863, changed, -1, "io.element.android.libraries.designsystem.components.button.ComposableSingletons$SuperButtonPreviewDefaultGroupSuperButtonPreviewNight1Kt.lambda$-654755863.<anonymous> (SuperButtonPreviewDefaultGroupSuperButtonPreviewNight1.kt:14)");
            }

            // Passes 0 as the changed flags, so the nested call gets no skip hint from here.
            SuperButtonPreviews.render(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipGroup();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getPreviewContent() {
        return previewContent;
    }
}
