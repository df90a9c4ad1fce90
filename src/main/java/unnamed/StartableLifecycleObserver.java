/*
 * Lifecycle observer with explicit start and stop calls and an optional reset that does nothing by
 * default.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface StartableLifecycleObserver extends DefaultLifecycleObserver {
    void start();

    void stop();

    default void reset() {
    }
}
