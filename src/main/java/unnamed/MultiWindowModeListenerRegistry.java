package unnamed;

/**
 * Registry for listeners of multi-window mode changes.
 */
public interface MultiWindowModeListenerRegistry {
    /**
     * Adds a listener to observe the multi-window mode change.
     *
     * @param consumer The listener to observe the mode changes.
     */
    void addOnMultiWindowModeChangedListener(ValueConsumer consumer);

    /**
     * Removes a listener that observes the multi-window mode change.
     *
     * @param consumer The listener to remove.
     */
    void removeOnMultiWindowModeChangedListener(ValueConsumer consumer);
}
