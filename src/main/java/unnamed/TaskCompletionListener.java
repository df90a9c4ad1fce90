/*
 * Reacts to task completion by handing a CallbackDispatch for itself to the executor, but only
 * when task.n() is true and a listener is still set. The listener is checked under lock. The
 * static accessors let other code reach both the lock and the listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskCompletionListener implements TaskListener {
    public final Object lock = new Object();

    public final Executor executor;

    public TaskCallback listener;

    public TaskCompletionListener(Executor executor, TaskCallback onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    public static TaskCallback getListener(TaskCompletionListener completionListener) {
        return completionListener.listener;
    }

    public static Object getLock(TaskCompletionListener completionListener) {
        return completionListener.lock;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.n()) {
            // The lock covers only the null check; the dispatch is submitted outside it.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new CallbackDispatch(this));
        }
    }
}
