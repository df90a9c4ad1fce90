/*
 * Holds one composable lambda, created when the class loads under group key 1915348605, that
 * renders the icon, title and subtitle preview; getPreviewLambda returns that same shared
 * instance.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconTitleSubtitleMoleculeSingletons {
    public static Function2 previewLambda = ComposableLambdaFactory.create(1915348605, false,
            (Function2) (composer, changed) -> previewContent((ComposerApi) composer, (Integer) changed));
    public static final IconTitleSubtitleMoleculeSingletons INSTANCE = new IconTitleSubtitleMoleculeSingletons();

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }

    public static Unit previewContent(ComposerApi composer, int changed) {
        // The low two bits of changed set the first argument: a value of 2 yields false, while 0,
        // 1 or 3 yield true; a false answer from the composer takes the skip branch.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            // Tracing reuses the lambda's key and runs only while a trace is in progress.
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventStart(1915348605, changed, -1, "io.element.android.libraries.designsystem.atomic.molecules.ComposableSingletons$IconTitleSubtitleMoleculeWithResIconPreviewDefaultGroupIconTitleSubtitleMoleculeWithResIconPreviewDayKt.lambda$1915348605.<anonymous> (IconTitleSubtitleMoleculeWithResIconPreviewDefaultGroupIconTitleSubtitleMoleculeWithResIconPreviewDay.kt:15)");
            }
            // The preview is called with changed flags of 0.
            IconTitleSubtitleMoleculeKt.iconTitleSubtitleMoleculeWithResIconPreview(composer, 0);
            if (ComposableEvents.isTraceInProgress()) {
                ComposableEvents.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
