/*
 * Holds one preview lambda that renders RetryDialogPreview. The static initializer builds it once,
 * and getPreviewContent returns the static field, which stays writable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RetryDialogPreviewSingletons {
    public static final RetryDialogPreviewSingletons instance;
    public static Function2 lambda645159490;

    static {
        RetryDialogPreviewSingletons singleton = new RetryDialogPreviewSingletons();
        instance = singleton;
        // ti2.c wraps the lambda with the fixed key -645159490, the same key the trace call below
        // uses.
        lambda645159490 = ti2.c(-645159490, false, (Function2) (composer, changed) -> {
            return RetryDialogPreviewSingletons.lambda645159490$lambda$0((m44) composer, ((Integer) changed).intValue());
        });
    }

    public static sjm lambda645159490$lambda$0(m44 composer, int it) {
        // The body runs only when composer.o agrees, given whether the low two bits differ from 2
        // and bit 0; otherwise composer.L() runs and nothing is drawn.
        if (composer.o((it & 3) != 2, it & 1)) {
            if (z44.G()) {
                z44.O(-645159490, it, -1, "io.element.android.libraries.designsystem.components.dialogs.ComposableSingletons$RetryDialogPreviewDefaultGroupRetryDialogPreviewDayKt.lambda$-645159490.<anonymous> (RetryDialogPreviewDefaultGroupRetryDialogPreviewDay.kt:14)");
            }
            RetryDialogKt.RetryDialogPreview(composer, 0);
            if (z44.G()) {
                z44.N();
            }
        } else {
            composer.L();
        }
        return sjm.a;
    }

    public final Function2 getPreviewContent() {
        return lambda645159490;
    }

}
