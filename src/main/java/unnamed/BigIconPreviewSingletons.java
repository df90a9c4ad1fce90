package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BigIconPreviewSingletons {
    public static final BigIconPreviewSingletons INSTANCE = new BigIconPreviewSingletons();
    /**
     * The integer key must match the one passed to traceStart in content.
     */
    public static Function2 bigIconPreview = ComposableLambdaFactory.create(292024157, false,
            (Function2) (composer, changed) -> content((ComposerApi) composer, (Integer) changed));

    public static Unit content(ComposerApi composerApi, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // not emitted and the composer skips to the end of the group.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(292024157, changed, -1, "io.element.android.libraries.designsystem.components.ComposableSingletons$BigIconPreviewDefaultGroupBigIconPreviewDayKt.lambda$292024157.<anonymous> (BigIconPreviewDefaultGroupBigIconPreviewDay.kt:14)");
            BigIconPreviews.dayPreview(composerApi, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composerApi.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewContent() {
        return bigIconPreview;
    }
}
