/*
 * Supplies one shared continuation with the empty coroutine context and no caller frame; resuming
 * it ignores the result value and only calls ResumeGuard.INSTANCE.onResume().
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation, CoroutineStackFrame {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        ResumeGuard.INSTANCE.onResume();
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return null;
    }
}
