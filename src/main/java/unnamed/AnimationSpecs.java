/*
 * Holds three shared BufferConfig presets with their easing curve, plus a suspending helper that
 * moves an AnimatedValue to a target. animateToValue looks up a MotionSpec from the interaction
 * being entered, falling back to the one being left. With a spec it animates, and without one it
 * snaps. On either path the suspended marker is returned untouched so the coroutine can resume
 * later, and Unit is returned otherwise.
 */
package unnamed;
import kotlin.Unit;

public abstract class AnimationSpecs {
    public static final EasingCurve standardEasing = new CubicBezierCurve(0.4f, 0.0f, 0.6f, 1.0f);
    /**
     * fastSpec and fastEasedSpec pass the same numbers and differ only in their curve: the default
     * curve here, standardEasing there.
     */
    public static final BufferConfig fastSpec = new BufferConfig(120, 0, EasingCurves.defaultCurve(), 2, null);
    public static final BufferConfig mediumSpec = new BufferConfig(150, 0, standardEasing, 2, null);
    public static final BufferConfig fastEasedSpec = new BufferConfig(120, 0, standardEasing, 2, null);

    public static final BufferConfig getFastSpec() {
        return fastSpec;
    }

    public static final BufferConfig getMediumSpec() {
        return mediumSpec;
    }

    public static final BufferConfig getFastEasedSpec() {
        return fastEasedSpec;
    }

    public static final Object animateToValue(AnimatedValue animatedValue, float target, InteractionEvent fromInteraction, InteractionEvent toInteraction, CoroutineStep continuation) {
        MotionSpec spec;
        if (toInteraction != null) {
            // toInteraction wins when both are given, so a spec for the destination overrides one
            // for the source.
            spec = InteractionSpecs.INSTANCE.specForTarget(toInteraction);
        } else if (fromInteraction != null) {
            spec = InteractionSpecs.INSTANCE.specForSource(fromInteraction);
        } else {
            spec = null;
        }
        if (spec != null) {
            Object result = AnimatedValue.animateToDefault(animatedValue, Dimensions.toDp(target), spec, null, null, continuation, 12, null);
            // The suspended marker is returned as is so the caller suspends. Any other result
            // completes with Unit.
            if (result == CoroutineMarkers.suspended()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // Reached when neither interaction is given or the lookup returned null; the value jumps
        // straight to target without animating.
        Object result = animatedValue.snapTo(Dimensions.toDp(target), continuation);
        if (result == CoroutineMarkers.suspended()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
