/*
 * Caches one composable lambda, created at class load under key 971572682, whose body draws
 * RetryDialogs.preview. The lambda is reachable through the static field and the instance getter.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RetryDialogPreviewSingletons2 {
    public static final RetryDialogPreviewSingletons2 INSTANCE = new RetryDialogPreviewSingletons2();
    public static Function2 retryDialogPreviewLambda = ComposableLambdaKt.composableLambdaInstance(971572682, false, new Function2() {
        public final Object invoke(Object composer, Object changed) {
            return previewContent((ComposerApi) composer, ((Integer) changed).intValue());
        }
    });

    public static Unit previewContent(ComposerApi composer, int i) {
        // The preview runs unless i's low two bits equal 2, e.g. i = 0 gives true. When
        // applyBooleanInt returns false, skipToGroupEnd replaces the body.
        if (composer.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end each check isTraceInProgress and use the lambda's key
                // 971572682.
                ComposerKt.traceEventStart(971572682, i, -1, "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$RetryDialogPreviewDefaultGroupRetryDialogPreviewNight1Kt.lambda$971572682.<anonymous> (RetryDialogPreviewDefaultGroupRetryDialogPreviewNight1.kt:14)");
            }
            RetryDialogs.preview(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getRetryDialogPreviewLambda() {
        return retryDialogPreviewLambda;
    }
}
