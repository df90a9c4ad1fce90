/*
 * Coroutine scope named by a string whose dispatcher and context are created lazily on first use.
 * The context joins a supervisor job, the resolved dispatcher and a label of the name plus
 * "-context". Building the context reads getDispatcher, so it also resolves the dispatcher. close
 * is guarded by an atomic flag.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Lazy;

public abstract class ClosableScope implements ManagedScope {
    /**
     * Atomically updates the volatile closed field, which stays at 0 until the first close
     * succeeds and then holds 1.
     */
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ClosableScope.class, "closed");
    public final Lazy contextLazy;
    public final Lazy dispatcherLazy;
    private volatile int closed = 0;
    public final String name;

    public static CoroutineDispatcher createDispatcher(ClosableScope closableScope) {
        CoroutineDispatcher dispatcher = closableScope.getConfig().getDispatcher();
        // The configured dispatcher wins. A null config value falls back to the default
        // dispatcher.
        return dispatcher == null ? DefaultDispatchers.getDefault() : dispatcher;
    }

    public static CoroutineContext createContext(ClosableScope closableScope) {
        return JobFactory.supervisorJob(null, 1, null).plus(closableScope.getDispatcher()).plus(new CoroutineLabel(closableScope.name + "-context"));
    }

    public ClosableScope(String str) {
        str.getClass();
        this.name = str;
        this.dispatcherLazy = LazyFactory.lazy(() -> createDispatcher(this));
        this.contextLazy = LazyFactory.lazy(() -> createContext(this));
    }

    @Override
    public void onScopeEvent(ScopeEvent event) {
        ManagedScope.Defaults.onScopeEvent(this, event);
    }

    public CoroutineDispatcher getDispatcher() {
        return (CoroutineDispatcher) this.dispatcherLazy.getValue();
    }

    @Override
    public void close() {
        // Only the call that flips closed from 0 to 1 closes the job, so repeated or concurrent
        // calls after that do nothing. Calling close before any other use still forces the context
        // to be created.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            CoroutineContext.Element element = getCoroutineContext().get(Job.Key);
            // The job is closed only when it is a CloseableJob. Any other Job is left alone.
            CloseableJob closeableJob = element instanceof CloseableJob ? (CloseableJob) element : null;
            if (closeableJob != null) {
                closeableJob.close();
            }
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }

    @Override
    public Set getChildren() {
        return Defaults.getChildren(this);
    }
}
