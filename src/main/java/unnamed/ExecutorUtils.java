/*
 * Shuts down an executor and blocks until it has terminated, leaving the shared common pool alone
 * and keeping the caller's interrupt status.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {

    public static void shutdownAndAwait(ExecutorService executorService) {
        // The process-wide common ForkJoinPool is returned from at once and is never shut down.
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = executorService.isTerminated();
        if (terminated) {
            return;
        }
        executorService.shutdown();
        boolean interrupted = false;
        while (!terminated) {
            try {
                // Waits in one-day steps, and the loop exits only once termination is confirmed.
                // An interrupt does not end the wait.
                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // keep waiting, but force shutdown once and restore the interrupt flag afterwards
                if (!interrupted) {
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
