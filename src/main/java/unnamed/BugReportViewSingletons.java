/*
 * Creates three composable lambdas once, in the static initializer, and exposes them through
 * getters on INSTANCE. Each lambda is created by ComposableLambdas.create with a fixed key and
 * passes the composer and the changed flags to its static content method. The first two content
 * methods show a string resource through TextComponents.text. Each content method follows the same
 * pattern: decide whether to run, emit between optional trace calls, or else skip to the end of
 * the group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BugReportViewSingletons {

    public static Function2 firstPreview;    public static Function2 secondPreview;
    public static Function2 thirdPreview;
    public static final BugReportViewSingletons INSTANCE = new BugReportViewSingletons();
    static {
        // INSTANCE is initialized before this block, and its constructor touches none of these
        // fields. The getters are instance methods, so the lambdas are always in place by the time
        // a getter can be called.
        firstPreview = ComposableLambdas.create(1012877849, false, (Function2) (composer, changed) -> FirstPreviewContent((ComposerApi)composer, ((Integer) changed).intValue()));
        secondPreview = ComposableLambdas.create(-1439400344, false, (Function2) (composer, changed) -> SecondPreviewContent((ComposerApi)composer, ((Integer) changed).intValue()));
        thirdPreview = ComposableLambdas.create(-1894465231, false, (Function2) (composer, changed) -> ThirdPreviewContent((ComposerApi)composer, ((Integer) changed).intValue()));
    }

    public static Unit FirstPreviewContent(ComposerApi composer, int changed) {
        // The body runs unless the low two bits of changed equal 2, and bit 0 of changed is passed
        // along to applyBooleanInt. When the call returns false, skipToGroupEnd moves past the
        // group without emitting anything.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerLogger.isTraceEnabled()) {
                // Both the start and the end of the trace are guarded by the same isTraceEnabled
                // check, so they stay paired.
                ComposerKt.traceEventStart(1012877849, changed, -1, "io.element.android.features.rageshake.impl.bugreport.ComposableSingletons$BugReportViewKt.lambda$1012877849.<anonymous> (BugReportView.kt:87)");
            }
            // Only the resolved text and the composer are given; every styling argument is null,
            // zero or false.
            TextComponents.text(StringResources.stringResource(IconRes.firstPreviewText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SecondPreviewContent(ComposerApi composer, int changed) {
        // Uses the same run-or-skip test as FirstPreviewContent, keyed by this lambda's own key.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventStart(-1439400344, changed, -1, "io.element.android.features.rageshake.impl.bugreport.ComposableSingletons$BugReportViewKt.lambda$-1439400344.<anonymous> (BugReportView.kt:90)");
            }
            TextComponents.text(StringResources.stringResource(IconRes.secondPreviewText, composer, 0), null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 0, 0, 4094);
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit ThirdPreviewContent(ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventStart(-1894465231, changed, -1, "io.element.android.features.rageshake.impl.bugreport.ComposableSingletons$BugReportViewKt.lambda$-1894465231.<anonymous> (BugReportView.kt:171)");
            }
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * All three getters read the static fields, so each call returns the lambda that was created
     * once in the static initializer.
     */
    public final Function2 getSecondPreview() {
        return secondPreview;
    }

    public final Function2 getThirdPreview() {
        return thirdPreview;
    }

    public final Function2 getFirstPreview() {
        return firstPreview;
    }
}
