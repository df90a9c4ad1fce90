/*
 * Executor that forwards each task to a delegate. When the delegate throws a RuntimeException, it
 * checks a condition to choose between a recovery action and an error report, and then rethrows.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final FallbackAction errorHandler;
    public final ExceptionReporter fallback;
    public final ExecutorCondition fallbackPredicate;

    public FallbackExecutor(Executor delegate, ExecutorCondition fallbackPredicate, FallbackAction errorHandler, ExceptionReporter fallback) {
        this.delegate = delegate;
        this.fallbackPredicate = fallbackPredicate;
        this.errorHandler = errorHandler;
        this.fallback = fallback;
    }

    // A rejected task is either handled or reported, then the failure is rethrown
    @Override
    public void execute(Runnable runnable) {
        try {
            this.delegate.execute(runnable);
        } catch (RuntimeException e) {
            // The predicate is checked at failure time, so its answer can differ between
            // rejections. Only the reporter receives the exception itself.
            if (this.fallbackPredicate.isMet()) {
                this.errorHandler.handle();
            } else {
                this.fallback.report(e);
            }
            throw e;
        }
    }
}
