/*
 * Holds the current error state as a flow that starts at None; showError publishes a Shown state
 * whose callback resets the flow to None.
 */
package unnamed;
import kotlin.Unit;

public final class ErrorStateHolder implements ErrorStateSource {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(ErrorState.None.INSTANCE);
    /**
     * Same object as state, exposed under the read-only StateFlow type.
     */
    public final StateFlow stateFlow = state;

    public static Unit reset(ErrorStateHolder holder) {
        holder.state.setValue(ErrorState.None.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public void showError(String title, String message) {
        state.setValue(new ErrorState.Shown(title, message, () -> reset(this)));
    }

    @Override
    public StateFlow getState() {
        return stateFlow;
    }
}
