/*
 * Holds one Compose lambda, created once when the class loads, that renders
 * PreferenceRowPreviewContent. The lambda skips its body when the composer allows skipping and
 * wraps rendering in trace events while tracing is on. getPreviewLambda and the static field give
 * the same object.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PreferenceRowPreviewSingletons {
    public static final PreferenceRowPreviewSingletons instance = new PreferenceRowPreviewSingletons();

    /**
     * The same key 309002359 is used for this lambda and for its trace event in preview.
     */
    public static Function2 previewLambda = ComposableLambdas.create(309002359, false,
            (Function2) (composer, changed) -> preview((Composer) composer, (Integer) changed));

    public static Unit preview(Composer composer, int changed) {
        // With the low two bits of changed equal to 2, the first argument is false and the
        // composer may skip to the group end; any other pattern, such as 0 or 3, asks it to
        // execute.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(309002359, changed, -1, "io.element.android.libraries.designsystem.components.preferences.ComposableSingletons$PreferenceRowPreviewPreferencesPreferenceRowPreviewKt.lambda$309002359.<anonymous> (PreferenceRowPreviewPreferencesPreferenceRowPreview.kt:14)");
            }

            PreferenceRowPreviewContent.render(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still closes the group, keeping the composer's group structure balanced.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }

}
