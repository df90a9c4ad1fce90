package unnamed;

/**
 * Handles named events.
 */
public interface EventHandler {
    /**
     * Handles an event.
     *
     * @param eventName The name of the event.
     * @param event The event object.
     */
    void handle(String eventName, Event event);
}
