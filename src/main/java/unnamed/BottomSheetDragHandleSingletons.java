/*
 * Holds one shared composable lambda that draws the default bottom sheet drag handle. The lambda
 * is created once, so every caller reuses the same instance.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BottomSheetDragHandleSingletons {
    public static final BottomSheetDragHandleSingletons instance = new BottomSheetDragHandleSingletons();
    public static Function2<ComposerApi,Integer,Unit> lambda = ComposableLambdaKt.composableLambda(1960665015, false, (given0, given1) -> Content((ComposerApi) given0, ((Integer) given1).intValue()));


    public static Unit Content(ComposerApi m, int i) {
        // Skips the whole group when applyBooleanInt reports nothing to compose; it is given
        // whether the low two bits of i differ from 2.
        if (!m.applyBooleanInt((i & 3) != 2, i & 1)) {
            m.skipToGroupEnd();
        } else  {
            // Trace events are emitted only while tracing is on, and start and end are paired
            // under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1960665015, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$BottomSheetDragHandleKt.lambda$1960665015.<anonymous> (BottomSheetDragHandle.kt:73)");
            }
            BottomSheetComponents.DragHandle(null, m, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final Function2<ComposerApi, Integer, Unit> getLambda() {
        return lambda;
    }
}
