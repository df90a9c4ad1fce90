/*
 * Supplies a background thread pool sized from the processor count, and an executor that posts
 * work to the Android main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    /**
     * Example: with 4 processors, corePoolSize is 5 and maxPoolSize is 9.
     */
    public static final int corePoolSize = processorCount + 1;
    public static final int maxPoolSize = (processorCount * 2) + 1;
    public final Executor mainThreadExecutor = new MainThreadExecutor((byte) 0);

    public static ExecutorService createBackgroundExecutor() {
        // Each call builds a new pool. Because its LinkedBlockingQueue is unbounded, extra tasks
        // are queued rather than starting threads past corePoolSize.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // With core timeout allowed, idle threads, core ones included, end after one second.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            // A new Handler on the main looper is made for each call, and the command runs on that
            // thread rather than the caller's.
            new Handler(Looper.getMainLooper()).post(command);
        }

        public MainThreadExecutor(byte unused) {
            this();
        }
    }
}
