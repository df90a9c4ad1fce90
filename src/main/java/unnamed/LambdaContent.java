/*
 * A two-argument composable lambda that draws nothing: render only opens and closes a trace
 * section when it runs, or else skips its group. WrapperComposables wraps the shared INSTANCE
 * under the same key this trace call uses.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class LambdaContent extends Lambda implements Function2 {
    public static final LambdaContent INSTANCE = new LambdaContent();

    public LambdaContent() {
        // Arity 2 matches Function2's invoke(p1, p2).
        super(2);
    }

    public final void render(ComposerApi composer, int $changed) {
        // ($changed & 3) != 2 is false only when the low two bits equal 2 (bit 1 set, bit 0
        // clear); the group is then skipped.
        if (composer.applyBooleanInt(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1759434350, $changed, -1, "androidx.compose.ui.platform.ComposableSingletons$Wrapper_androidKt.lambda-1.<anonymous> (Wrapper.android.kt:110)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        // p1 must be a ComposerApi and p2 a Number, or the casts throw ClassCastException.
        render((ComposerApi) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
