package unnamed;

/**
 * Receives results as StateUpdate values through onResult, on top of what BaseListener declares.
 */
public interface StateListener2 extends BaseListener {
    void onResult(StateUpdate result);
}
