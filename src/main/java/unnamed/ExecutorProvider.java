/*
 * Holds a replaceable process-wide executor factory, which defaults to one that builds fixed-size
 * thread pools. The field is volatile, so a factory assigned on one thread is seen by later
 * getFactory calls on other threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorProvider {

    public static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory();
    public static volatile ExecutorFactory factory = DEFAULT_FACTORY;

    public static ExecutorFactory getFactory() {
        return factory;
    }

    public static class DefaultExecutorFactory implements ExecutorFactory {
        @Override
        public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExceptionHandler uncheckedExceptionHandler) {
            return newExecutor(1, threadFactory, uncheckedExceptionHandler);
        }

        public ExecutorService newExecutor(int numberOfThreads, ThreadFactory threadFactory, ExceptionHandler uncheckedExceptionHandler) {
            // Core and maximum sizes are equal, so the pool stays at numberOfThreads; the
            // unbounded queue holds extra tasks rather than rejecting them.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(
                numberOfThreads,
                numberOfThreads,
                60,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                threadFactory
            );

            // Core threads also exit after 60 idle seconds, so an idle pool keeps no threads.
            executor.allowCoreThreadTimeOut(true);

            // The wrapper stops callers from casting back to reconfigure the pool.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
