/*
 * Keeps two observable values, both seeded from one initial value, that callers set independently.
 * The pair counts as settled when the two values are equal and no run is active; observe and reset
 * do nothing.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class StateValuePair extends TransitionStateBase {
    public static final int STABLE = 0;
    public final PlaybackStateFlow firstState;
    public final PlaybackStateFlow secondState;

    public StateValuePair(Object initialValue) {
        super(null);
        firstState = Deferred2.createState(initialValue, null, 2, null);
        secondState = Deferred2.createState(initialValue, null, 2, null);
    }

    @Override
    public Object getFirst() {
        return firstState.getValue();
    }

    @Override
    public Object getSecond() {
        return secondState.getValue();
    }

    public final boolean isSettled() {
        // Equality is null-safe, so two nulls count as equal; first and second both 3 while not
        // running gives true.
        return Intrinsics.areEqual(getFirst(), getSecond()) && !isRunning();
    }

    @Override
    public void observe(StateTransition transition) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setFirst(Object obj) {
        firstState.setValue(obj);
    }

    public void setSecond(Object obj) {
        secondState.setValue(obj);
    }
}
