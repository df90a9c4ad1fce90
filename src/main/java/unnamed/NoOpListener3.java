/*
 * Implements onStarted, onUpdated and onFinished from ListenerCallbacks with empty bodies.
 */
package unnamed;

public abstract class NoOpListener3 implements ListenerCallbacks {
    @Override
    public void onStarted() {
    }

    @Override
    public void onUpdated() {
    }

    @Override
    public void onFinished() {
    }
}
