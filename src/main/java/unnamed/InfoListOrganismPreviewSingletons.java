/*
 * Holds a single static Compose lambda that renders the default-group InfoListOrganism preview,
 * skipping work when the composer allows it.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class InfoListOrganismPreviewSingletons {
    public static final InfoListOrganismPreviewSingletons INSTANCE = new InfoListOrganismPreviewSingletons();

    /**
     * Built once at class load under key -222096737, the same key the trace event uses.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(-222096737, false,
            (Function2) (composer, changed) -> preview((Composer) composer, (Integer) changed));

    public static Unit preview(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer permits
        // skipping; in that case skipToGroupEnd is called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-222096737, changed, -1, "io.element.android.libraries.designsystem.atomic.organisms.ComposableSingletons$InfoListOrganismPreviewDefaultGroupInfoListOrganismPreviewNight1Kt.lambda$-222096737.<anonymous> (InfoListOrganismPreviewDefaultGroupInfoListOrganismPreviewNight1.kt:14)");
            }
            // All content is delegated to previewDefaultGroup, with changed set to 0.
            InfoListOrganismPreviews.previewDefaultGroup(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
