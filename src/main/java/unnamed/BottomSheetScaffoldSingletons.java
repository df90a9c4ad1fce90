/*
 * Holds two Compose composable lambdas that are created once and shared. One draws
 * BottomSheetScaffold.scaffold for a sheet content receiver, and the other shows SheetDefaults
 * with its default arguments. Each body reads the change bits in its int argument to decide
 * whether to run or to skip to the group end. It wraps the work in trace start and end calls only
 * while tracing is on.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class BottomSheetScaffoldSingletons {
    public static final BottomSheetScaffoldSingletons INSTANCE = new BottomSheetScaffoldSingletons();

    public static TransformFunction contentLambda = ComposableLambdaKt.composableLambda(1510880746, false,
            (TransformFunction) (given0, given1, given2) -> scaffoldContent((BottomSheetContent) given0, (Composer) given1, (Integer) given2));

    public static Function2 previewLambda = ComposableLambdaKt.composableLambda(2017234404, false,
            (Function2) (given0, given1) -> scaffoldPreview((Composer) given0, (Integer) given1));

    public static Unit scaffoldContent(BottomSheetContent $this$BottomSheetScaffold, Composer composer, int i) {
        // When bits 1 and 2 are both clear, the caller gave no change state for the receiver, so
        // the composer is asked: 4 marks the receiver changed and 2 marks it unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed($this$BottomSheetScaffold) ? 4 : 2;
        }
        // Runs unless the masked bits equal 18, that is, unless the receiver is marked unchanged,
        // bit 16 is set and bit 0 is clear.
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1510880746, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$BottomSheetScaffoldKt.lambda$1510880746.<anonymous> (BottomSheetScaffold.kt:50)");
            }
            // Mask 0xe passes on only the receiver's change bits.
            BottomSheetScaffold.scaffold($this$BottomSheetScaffold, null, null, composer, i & 0xe, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit scaffoldPreview(Composer composer, int i) {
        // With no parameters only bits 0 and 1 matter, and the body is skipped only when bit 1 is
        // set and bit 0 is clear.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2017234404, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$BottomSheetScaffoldKt.lambda$2017234404.<anonymous> (BottomSheetScaffold.kt:47)");
            }
            SheetDefaults.INSTANCE.Show(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final TransformFunction getContentLambda$designsystem_release() {
        return contentLambda;
    }

    public final Function2 getPreviewLambda$designsystem_release() {
        return previewLambda;
    }
}
