/*
 * Declares suspending operations to load entries, page before or after an id, and save an entry,
 * each taking a Continuation as Kotlin suspend functions do.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface SuspendingStore {
    Object load(Continuation continuation);

    Object loadAfter(long id, Continuation continuation);

    Object loadBefore(long id, Continuation continuation);

    Object save(StoreEntry entry, Continuation continuation);
}
