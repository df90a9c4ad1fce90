/*
 * Holds a composable preview lambda in a static field, created with key 1819794737, which the
 * trace start also uses. The lambda delegates to previewContent. That method hands applyBooleanInt
 * whether the low two bits of intValue differ from 2, along with bit 0. If the result is true, it
 * draws WaveformPlaybackView with changed flags 0 between trace markers. Otherwise it skips the
 * group.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class WaveformPlaybackPreviewSingletons {
    public static final WaveformPlaybackPreviewSingletons INSTANCE = new WaveformPlaybackPreviewSingletons();

    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(1819794737, false,
            (Function2) (composer, changed) -> previewContent((ComposerApi) composer, (Integer) changed));

    public static Unit previewContent(ComposerApi p0, int intValue) {
        if (p0.applyBooleanInt((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1819794737, intValue, -1, "io.element.android.libraries.designsystem.components.media.ComposableSingletons$WaveformPlaybackViewPreviewDefaultGroupWaveformPlaybackViewPreviewNight1Kt.lambda$1819794737.<anonymous> (WaveformPlaybackViewPreviewDefaultGroupWaveformPlaybackViewPreviewNight1.kt:14)");
            }
            WaveformPlaybackViewKt.WaveformPlaybackView(p0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
