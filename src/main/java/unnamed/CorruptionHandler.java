package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    /**
     * Returns through the continuation, so callers treat the result as a suspending outcome.
     */
    Object handleCorruption(CorruptionException corruptionException, SuspendContinuation continuation);
}
