package unnamed;

/** Receives input events. */
public interface ComposeInputListener extends androidx.compose.ui.e.b {
    /**
     * Called once for each event delivered to this listener.
     */
    void onInputEvent(InputEvent event);
}
