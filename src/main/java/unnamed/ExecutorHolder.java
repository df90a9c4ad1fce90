/*
 * Creates one shared holder at class load with three executors: a background ExecutorService from
 * ThreadPools, the main-thread executor as the default, and a direct executor that runs tasks
 * synchronously on the caller. The static getters read from that single instance.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    // Runs each task right away on the calling thread
    public static final class DirectExecutor implements Executor {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            // There is no queuing or thread switch: the task finishes before execute returns, and
            // any exception it throws reaches the caller.
            runnable.run();
        }
    }

    public static final ExecutorHolder instance = new ExecutorHolder();
    public final Executor defaultExecutor;
    public final Executor directExecutor;
    public final ExecutorService executorService;

    public ExecutorHolder() {
        this.executorService = ThreadPools.createBackgroundExecutor();
        this.directExecutor = new DirectExecutor();
        this.defaultExecutor = ThreadPools.getMainThreadExecutor();
    }

    public static Executor getDefaultExecutor() {
        return instance.defaultExecutor;
    }

    public static ExecutorService getExecutorService() {
        return instance.executorService;
    }
}
