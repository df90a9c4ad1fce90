/*
 * Supplies one cached composable lambda, registered under its key, whose body draws a vector icon
 * resolved from IconCatalog. The singleton INSTANCE exposes the lambda through its getter.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconPreviewSingletons {
    public static final IconPreviewSingletons INSTANCE = new IconPreviewSingletons();
    /**
     * The key given to ComposableLambdas.create matches the key that iconContent passes to
     * traceEventStart.
     */
    public static Function2 lambda_1722169644 = ComposableLambdas.create(-1722169644, false,
            (Function2) (composer, changed) -> iconContent((ComposerApi) composer, (Integer) changed));

    public static Unit iconContent(ComposerApi composer, int changed) {
        // The body runs only when applyBooleanInt accepts whether the low two bits of changed
        // differ from 2, plus the lowest bit. Otherwise only skipToGroupEnd is called.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1722169644, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconKt.lambda$-1722169644.<anonymous> (Icon.kt:143)");
            }
            // The icon is resolved through the composer on every run of the body, then drawn by
            // IconViews.vectorIcon with the remaining arguments passed as given.
            IconViews.vectorIcon(IconCatalog.INSTANCE.resolve(composer, IconCatalog.iconKey), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda_1722169644() {
        return lambda_1722169644;
    }
}
