/*
 * Contract for adding and removing trim-memory listeners given as Consumer callbacks.
 */
package unnamed;

import androidx.core.util.Consumer;

public interface TrimMemoryListenerRegistry {
    void addOnTrimMemoryListener(Consumer listener);
    void removeOnTrimMemoryListener(Consumer listener);

}
