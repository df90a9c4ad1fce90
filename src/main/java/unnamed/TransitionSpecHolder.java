/*
 * Three-argument Kotlin Lambda singleton that yields a transition spec. invoke unpacks the state,
 * composer and changed flags and calls createTransitionSpec. That method returns a tween from
 * AnimationSpecsKt.tween inside a replace group, with trace events around it when tracing is on.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;

public final class TransitionSpecHolder extends Lambda implements TransformFunction {
    public static final TransitionSpecHolder INSTANCE = new TransitionSpecHolder();

    public TransitionSpecHolder() {
        super(3);
    }

    public final TransitionSpec createTransitionSpec(TransitionScope.State state, ComposerApi composerApi, int i) {
        composerApi.startReplaceGroup(1276209157);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1276209157, i, -1, "androidx.compose.material3.internal.TextFieldTransitionScope.<anonymous> (TextFieldImpl.kt:354)");
        }
        // A 150 ms tween whatever the state. The startReplaceGroup and endReplaceGroup calls must
        // stay paired around it.
        BufferConfig spec = AnimationSpecsKt.tween(150, 0, null, 6, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composerApi.endReplaceGroup();
        return spec;
    }

    @Override
    public Object invoke(Object state, Object composer, Object changed) {
        // The third argument must be a Number; its int value becomes the changed flags given to
        // traceEventStart.
        return createTransitionSpec((TransitionScope.State) state, (ComposerApi) composer, ((Number) changed).intValue());
    }
}
