/*
 * Implements Stoppable by delegating stop() to the interface's default method.
 */
package unnamed;

public final class DefaultStopper implements Stoppable {
    @Override
    public void stop() {
        Stoppable.super.stop();
    }
}
