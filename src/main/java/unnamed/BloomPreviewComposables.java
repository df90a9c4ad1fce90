/*
 * Holds a singleton composable lambda that renders the night bloom preview. It skips its group
 * when the composer allows, and wraps the call in trace events while tracing is active.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BloomPreviewComposables {

    public static final BloomPreviewComposables INSTANCE = new BloomPreviewComposables();
    /**
     * Registered untracked under the same key that content passes to traceEventStart; it forwards
     * the composer and change flags to content.
     */
    public static Function2 composable =
            ComposableLambdaKt.composableLambda(
                    380632167,
                    /* tracked= */ false,
                    (Function2) (composer, $changed) -> content((Composer) composer, (Integer) $changed));

    public static Unit content(Composer $this$composable, int $changed) {
        // The body runs only when applyBooleanInt agrees, given whether the low two bits of
        // $changed differ from 2 and given its lowest bit; otherwise skipToGroupEnd skips the
        // group.
        if ($this$composable.applyBooleanInt(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(380632167, $changed, -1, "io.element.android.libraries.designsystem.components.ComposableSingletons$BloomPreviewDefaultGroupBloomPreviewNight1Kt.lambda$380632167.<anonymous> (BloomPreviewDefaultGroupBloomPreviewNight1.kt:14)");
            }
            BloomPreviews.bloomPreviewNight($this$composable, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $this$composable.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getComposable() {
        return composable;
    }
}
