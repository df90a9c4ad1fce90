/*
 * Calls dispatchReady and then updateReadyState on the screen once both onCreated and onAttached
 * have run, in either order. The flags are never reset, so every later callback dispatches again.
 */
package unnamed;

import com.swmansion.rnscreens.ScreenHost;

public final class ScreenLifecycleTracker {
    public boolean created;
    public boolean attached;

    public final void notifyIfReady(ScreenHost screen) {
        if (this.created && this.attached) {
            screen.dispatchReady();
            screen.updateReadyState();
        }
    }

    public final void onAttached(ScreenHost screen) {
        this.attached = true;
        notifyIfReady(screen);
    }

    public final void onCreated(ScreenHost screen) {
        this.created = true;
        notifyIfReady(screen);
    }
}
