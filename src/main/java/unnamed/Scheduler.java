/*
 * Accepts Runnables to post either directly or with a delay given first.
 */
package unnamed;

public interface Scheduler {
    void post(Runnable runnable);

    void postDelayed(long delay, Runnable runnable);
}
