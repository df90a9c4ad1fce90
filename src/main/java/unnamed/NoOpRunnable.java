/*
 * A Runnable whose run does nothing, for callers that require a Runnable.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
