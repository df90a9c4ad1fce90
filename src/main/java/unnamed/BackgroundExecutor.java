/*
 * Sends all work to one shared single-thread scheduled executor, since execute, schedule and
 * submit all hand their task to EXECUTOR. Tasks therefore never run in parallel, and a long task
 * delays every later one.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor {

    public static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void schedule(Runnable command, long delay, TimeUnit unit) {
        EXECUTOR.schedule(command, delay, unit);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return EXECUTOR.submit(callable);
    }
}
