package unnamed;

/**
 * Callback that receives an event together with its state.
 */
public interface EventConsumer {
    void accept(Event event, EventState state);
}
