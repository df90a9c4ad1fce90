package unnamed;

/**
 * Kotlin suspend convention: each call returns its result or a suspension marker.
 */
public interface SuspendingStore {
    Object load(SuspendContinuation continuation);

    Object loadAfter(long id, SuspendContinuation continuation);

    Object loadBefore(long id, SuspendContinuation continuation);

    Object save(StoreEntry entry, SuspendContinuation continuation);
}
