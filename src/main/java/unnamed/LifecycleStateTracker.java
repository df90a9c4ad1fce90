/*
 * Keeps its own LifecycleRegistry, whose state follows another lifecycle while started. start,
 * stop and destroy set the started and destroyed flags and the followed lifecycle, then recompute
 * the state. setLifecycle moves this observer from the old lifecycle to the new one.
 * onStateChanged recomputes on each event. After destroy, start, stop and destroy return early,
 * updateState makes no change, and the registry stays at DESTROYED.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

/** Mirrors the state of an observed lifecycle into its own lifecycle registry. */
public final class LifecycleStateTracker implements LifecycleHolder, LifecycleEventObserver {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /** Whether this tracker has started tracking lifecycle state. */
    public boolean started;

    /** Whether this tracker has stopped tracking lifecycle state for good. */
    public boolean destroyed;

    /** The current lifecycle being tracked. */
    public androidx.lifecycle.Lifecycle currentLifecycle;

    public LifecycleStateTracker() {
        // The registry starts at CREATED, which is also its state whenever tracking is stopped.
        lifecycleRegistry.p(androidx.lifecycle.Lifecycle.State.CREATED);
    }

    private void updateState() {
        if (destroyed) {
            return;
        }

        androidx.lifecycle.Lifecycle.State newState;
        // Only RESUMED and STARTED are passed through; INITIALIZED, CREATED and DESTROYED of the
        // followed lifecycle, or having none, map to CREATED, so the registry reaches DESTROYED
        // only via destroy(). Example: a followed lifecycle at STARTED gives STARTED, and after
        // stop() the state falls back to CREATED.
        if (!started) {
            newState = androidx.lifecycle.Lifecycle.State.CREATED;
        } else {
            androidx.lifecycle.Lifecycle lifecycle = currentLifecycle;
            androidx.lifecycle.Lifecycle.State currentState =
                    lifecycle != null ? lifecycle.getCurrentState() : null;
            if (currentState == null) {
                newState = androidx.lifecycle.Lifecycle.State.CREATED;
            } else {
                switch (currentState) {
                    case RESUMED:
                        newState = androidx.lifecycle.Lifecycle.State.RESUMED;
                        break;
                    case STARTED:
                        newState = androidx.lifecycle.Lifecycle.State.STARTED;
                        break;
                    case INITIALIZED:
                    case CREATED:
                    case DESTROYED:
                        newState = androidx.lifecycle.Lifecycle.State.CREATED;
                        break;
                    default:
                        // Any other state value goes to Log2.fail() and the registry is left
                        // unchanged.
                        Log2.fail();
                        return;
                }
            }
        }

        lifecycleRegistry.p(newState);
    }

    /** Marks this tracker as started and follows the given lifecycle. */
    public final void start(androidx.lifecycle.Lifecycle detectedLifecycle) {
        if (destroyed) {
            return;
        }
        this.started = true;
        // The lifecycle is set before updateState so the computed state reads the new lifecycle's
        // current state.
        setLifecycle(detectedLifecycle);
        updateState();
    }

    /** Marks this tracker as destroyed; later calls have no effect. */
    public final void destroy() {
        if (destroyed) {
            return;
        }
        this.destroyed = true;
        this.started = false;
        setLifecycle(null);
        // DESTROYED is set directly because updateState returns early once destroyed is true.
        lifecycleRegistry.p(androidx.lifecycle.Lifecycle.State.DESTROYED);
    }

    /** Marks this tracker as stopped and stops following the current lifecycle. */
    public final void stop() {
        if (destroyed) {
            return;
        }
        this.started = false;
        setLifecycle(null);
        updateState();
    }

    public final void setLifecycle(androidx.lifecycle.Lifecycle newLifecycle) {
        androidx.lifecycle.Lifecycle previousLifecycle = currentLifecycle;
        // Passing the same instance, including null twice, changes nothing, so b is not called
        // again on a lifecycle already followed.
        if (previousLifecycle == newLifecycle) {
            return;
        }

        // f is called on the previous lifecycle with this before the field changes, and b on the
        // new one after it.
        if (previousLifecycle != null) {
            previousLifecycle.f(this);
        }

        currentLifecycle = newLifecycle;

        if (newLifecycle != null) {
            newLifecycle.b(this);
        }
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, androidx.lifecycle.Lifecycle.Event event) {
        // When the followed lifecycle reports ON_DESTROY it is dropped, so the state falls back to
        // CREATED instead of copying its destroyed state; other events only trigger a recompute.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY && source.getLifecycle() == currentLifecycle) {
            setLifecycle(null);
        }
        updateState();
    }
}
