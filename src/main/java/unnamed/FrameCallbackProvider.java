/*
 * Exposes an object through which Choreographer frame callbacks are registered and removed.
 */
package unnamed;

import android.view.Choreographer;

public interface FrameCallbackProvider {
    public interface FrameCallbacks {
        void addFrameCallback(Choreographer.FrameCallback callback);

        void removeFrameCallback(Choreographer.FrameCallback callback);
    }

    FrameCallbacks getCallbacks();
}
