/*
 * Holds one composable lambda, created once with key 1966181024, that wraps previewContent.
 * previewContent renders TextButtonSmallPreview inside its group when the composer lets the body
 * run, and skips the group otherwise.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PreviewComposables{
    public static final PreviewComposables INSTANCE = new PreviewComposables();

    /**
     * Created with false as its second argument and stored statically, so every caller gets the
     * same instance through getLambda1966181024.
     */
    public static Function2 lambda1966181024 = ComposableLambdaKt.composableLambdaInstance(1966181024, false,
            (Function2) (composer, changed) -> previewContent((ComposerApi) composer, (Integer) changed));

    public static Unit previewContent(ComposerApi composer, int changed) {
        // When (changed & 3) is 2, the first argument is false (for example, changed 2); when
        // changed is 0, it is true. Bit 0 is passed along in both cases.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logStart(1966181024, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$TextButtonSmallPreviewButtonsTextButtonSmallPreviewKt.lambda$1966181024.<anonymous> (TextButtonSmallPreviewButtonsTextButtonSmallPreview.kt:14)");
            }
            TextButtonPreviews.TextButtonSmallPreview(composer, 0);
            if (ComposerLogger.isLoggingEnabled()) {
                ComposerLogger.logEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda1966181024() {
        return lambda1966181024;
    }
}
