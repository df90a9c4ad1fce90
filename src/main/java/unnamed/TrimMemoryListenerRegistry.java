package unnamed;

/**
 * Listeners registered here must be removed again with the same instance.
 */
public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(TrimMemoryListener listener);
    void removeOnTrimMemoryListener(TrimMemoryListener listener);

}
