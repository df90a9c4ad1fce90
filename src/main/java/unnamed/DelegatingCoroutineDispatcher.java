/*
 * Coroutine dispatcher that sends dispatch, dispatchYield and isDispatchNeeded to the fallback
 * dispatcher. It sends the delay operations, invokeOnTimeout and scheduleResumeAfterDelay, to a
 * Copyable delegate. toString returns the given name.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingCoroutineDispatcher extends CoroutineDispatcher implements Copyable {
    public final Copyable delegate;
    public final CoroutineDispatcher fallback;
    public final String name;

    public DelegatingCoroutineDispatcher(CoroutineDispatcher fallback, String name) {
        // If the fallback itself implements Copyable, it also handles delays. Otherwise
        // CopyableFallback.create() supplies the delegate.
        Copyable copyable = fallback instanceof Copyable ? (Copyable) fallback : null;
        this.delegate = copyable == null ? CopyableFallback.create() : copyable;
        this.fallback = fallback;
        this.name = name;
    }

    @Override
    public TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return this.delegate.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.fallback.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        this.fallback.dispatchYield(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.fallback.isDispatchNeeded(context);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, Deferred4 continuation) {
        this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
