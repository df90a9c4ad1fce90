/*
 * Suspending hook, driven by a continuation, that reacts to a data store corruption exception.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException corruptionException, Continuation continuation);
}
