/*
 * Applies the continuation stored in a ContinuationTask to a finished source task and reports any
 * failure to that holder's result task; on success it hands the returned task the holder and the
 * shared listener executor through three of the returned task's methods.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

// Runs the continuation on the source task and forwards the outcome of the task it returns.
public final class ContinuationRunnable implements Runnable {
    public final ContinuationTask continuationTask;
    public final Task sourceTask;

    public ContinuationRunnable(ContinuationTask continuationTask, Task task) {
        this.continuationTask = continuationTask;
        this.sourceTask = task;
    }

    @Override
    public final void run() {
        Task task;
        try {
            task = (Task) ContinuationTask.getContinuation(this.continuationTask).then(this.sourceTask);
        } catch (RuntimeExecutionException e) {
            // The wrapper is unwrapped only when its cause is an Exception; an Error cause or a
            // missing cause leaves the wrapper itself as the reported failure.
            if (e.getCause() instanceof Exception) {
                ContinuationTask.getResultTask(this.continuationTask).setException((Exception) e.getCause());
            } else {
                ContinuationTask.getResultTask(this.continuationTask).setException(e);
            }
            return;
        } catch (Exception e2) {
            ContinuationTask.getResultTask(this.continuationTask).setException(e2);
            return;
        }
        // A null task cannot carry an outcome, so it is turned into a NullPointerException
        // failure.
        if (task == null) {
            this.continuationTask.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = TaskExecutorHolder.listenerExecutor;
        task.g(executor, this.continuationTask);
        task.e(executor, this.continuationTask);
        task.a(executor, this.continuationTask);
    }
}
