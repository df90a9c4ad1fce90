/*
 * Holds a single composable lambda that renders the loading-state preview of the async indicator.
 * The lambda is built once when the class loads. Each invocation goes through
 * renderLoadingPreview, which either skips or draws AsyncIndicatorView.loadingPreview between
 * optional trace start and end calls. getLoadingPreviewContent and the static field both return
 * that same lambda.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AsyncIndicatorPreviewSingletons {
    public static final AsyncIndicatorPreviewSingletons INSTANCE = new AsyncIndicatorPreviewSingletons();

    /**
     * Created once at class initialisation with key 775090603, the same key the trace call uses.
     * The lambda casts its two untyped arguments to the composer and the changed-flags integer and
     * forwards them to renderLoadingPreview.
     */
    public static Function2 loadingPreviewContent = ComposableLambdaKt.composableLambda(775090603, false,
            (Function2) (given0, given1) -> renderLoadingPreview((ComposerApi) given0, (Integer) given1));

    public static Unit renderLoadingPreview(ComposerApi composerApi, int i) {
        // The body is skipped only when the two low bits of i equal 2. For example, i = 2 gives (2
        // & 3) == 2, so it skips to the group end, while i = 0 or i = 1 renders the preview.
        if (!composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            composerApi.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    775090603,
                    i,
                    -1,
                    "io.element.android.libraries.designsystem.components.async.ComposableSingletons$AsyncIndicatorLoadingPreviewDefaultGroupAsyncIndicatorLoadingPreviewDayKt.lambda$775090603.<anonymous> (AsyncIndicatorLoadingPreviewDefaultGroupAsyncIndicatorLoadingPreviewDay.kt:14)");
        }
        AsyncIndicatorView.loadingPreview(composerApi, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLoadingPreviewContent() {
        return loadingPreviewContent;
    }
}
