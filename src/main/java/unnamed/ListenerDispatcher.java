/*
 * Delivers a completion result to a listener on a caller-chosen executor instead of the thread
 * that called onComplete. Each delivery runs while holding lock and skips a null listener, so
 * setting listener to null under the same lock stops any delivery that has not yet entered the
 * block.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements CompletionHandler {

    public CompletionListener listener;

    public Executor executor;

    public final Object lock = new Object();

    public ListenerDispatcher(Executor executor, CompletionListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    public static Object getLock(ListenerDispatcher dispatcher) {
        return dispatcher.lock;
    }

    public static CompletionListener getListener(ListenerDispatcher dispatcher) {
        return dispatcher.listener;
    }

    @Override
    public final void onComplete(TaskResult result) {
        executor.execute(
                new Runnable() {
                    @Override
                    public final void run() {
                        synchronized (lock) {
                            if (listener != null) {
                                listener.onComplete(result);
                            }
                        }
                    }
                });
    }
}
