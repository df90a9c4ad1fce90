/*
 * Runs a FailureListener on a supplied Executor when a PendingTask finishes without succeeding or
 * being canceled. onComplete filters the task on the calling thread, then posts a Runnable that
 * reads the listener under the shared lock and passes it the task's exception.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCompleteListener implements CompletionListener {
    public final Object lock = new Object();
    public FailureListener listener;
    public Executor executor;

    public ExecutorCompleteListener(Executor executor, FailureListener failureListener) {
        this.listener = failureListener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final PendingTask task) {
        // Success and cancellation both end here, so only other outcomes reach the executor.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The listener is checked for null and then read again, both inside one
                // synchronized block on the same lock, so a change made under that lock cannot
                // fall between them.
                synchronized (ExecutorCompleteListener.getLock(ExecutorCompleteListener.this)) {
                    if (ExecutorCompleteListener.getListener(ExecutorCompleteListener.this) != null) {
                        ExecutorCompleteListener.getListener(ExecutorCompleteListener.this).onFailure(task.getException());
                    }
                }
            }
        });
    }

    /**
     * Static accessors give the anonymous Runnable the outer instance's lock and listener.
     */
    public static Object getLock(ExecutorCompleteListener executorCompleteListener) {
        return executorCompleteListener.lock;
    }

    public static FailureListener getListener(ExecutorCompleteListener executorCompleteListener) {
        return executorCompleteListener.listener;
    }
}
