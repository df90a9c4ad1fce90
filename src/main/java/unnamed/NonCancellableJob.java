/*
 * A job that stays active forever. It reports active, never cancelled or completed, and ignores
 * cancel and start. It registers neither completion handlers nor children and returns a no-op
 * handle instead. The two calls that would wait for or explain an end, join and
 * getCancellationException, throw. INSTANCE is the shared object.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractContextElement implements Job {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob();

    public NonCancellableJob() {
        super(Job.Key);
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1 cb) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public DisposableHandle invokeOnCompletionOptions(boolean cancelling, boolean immediate, Function1 cb) {
        return NoOpHandle.INSTANCE;
    }

    /**
     * The never clause does not resolve, matching a job that never finishes.
     */
    @Override
    public SelectClause getOnJoin() {
        return SelectClauses.getNeverClause();
    }

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public void cancel(CancellationException cause) {
    }

    @Override
    public boolean start() {
        return false;
    }

    /**
     * Throws instead of suspending, since the job never completes.
     */
    @Override
    public Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
