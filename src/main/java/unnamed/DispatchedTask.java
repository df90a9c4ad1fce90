/*
 * run takes the task's state once through takeState and installs the continuation's thread-context
 * value while it resumes. It then resumes the continuation with a cancellation, an exceptional
 * result or the successful result. Subclasses supply getDelegate, which run casts to
 * DispatchedContinuation, and takeState. Anything thrown goes either to the context's
 * uncaught-exception handler, for a DispatchException, or to handleFatalException.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;

/**
 * Task that resumes its delegate continuation with the taken state, with cancellation and
 * fatal exception handling.
 */
public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Resumption mode of the task.
     */
    public int resumeMode;

    public DispatchedTask(final int resumeMode) {
        this.resumeMode = resumeMode;
    }

    /**
     * Hook called with the taken state just before resuming with a cancellation; the default does
     * nothing.
     */
    public void onCancellation(final Object state, final Throwable cause) {
    }

    /**
     * Only a CompletedExceptionally state yields a cause; any other state gives null, which run
     * treats as success.
     */
    public Throwable getExceptionalResult(final Object state) {
        CompletedExceptionally completed;
        if (state instanceof CompletedExceptionally) {
            completed = (CompletedExceptionally) state;
        } else {
            completed = null;
        }

        if (completed != null) {
            return completed.cause;
        }
        return null;
    }

    /**
     * By default the state itself is the success value; subclasses may unwrap it.
     */
    public Object getSuccessfulResult(final Object state) {
        return state;
    }

    /**
     * Wraps the throwable in a CoroutinesInternalError and reports it to the uncaught handler of
     * the delegate's context.
     */
    public final void handleFatalException(final Throwable exception) {
        final CoroutinesInternalError cause = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineExceptionHandlers.handleUncaught(getDelegate().getContext(), cause);
    }

    @Override
    public final void run() {
        try {
            // lets the checked DispatchException be caught below
            if (false) {
                throw (DispatchException) null;
            }
            // If getDelegate returns anything else, the ClassCastException is caught below and
            // reaches handleFatalException.
            DispatchedContinuation taskContext = (DispatchedContinuation) getDelegate();
            Continuation continuation = taskContext.continuation;
            Object countOrElement = taskContext.state;
            CoroutineContext context = continuation.getContext();
            Object oldValue = ThreadContexts.updateThreadContext(context, countOrElement);
            Symbol undefined = ThreadContexts.UNDEFINED;
            Job job = null;
            ThreadState threadState;
            // When oldValue is UNDEFINED, threadState stays null and both restore checks below run
            // the restore unconditionally.
            if (oldValue != undefined) {
                threadState = ThreadContextUpdater.updateContext(continuation, context, oldValue);
            } else {
                threadState = null;
            }

            try {
                CoroutineContext continuationContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                // The job is looked up only for a non-exceptional state in a cancellable mode, so
                // an exceptional state is delivered as is even if the job was cancelled.
                if (exception == null && ResumeModes.isCancellable(resumeMode)) {
                    job = (Job) continuationContext.get(Job.Key);
                }
                // An inactive job wins over a successful state: onCancellation sees the state, and
                // the continuation resumes with the job's CancellationException.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancellation(state, cause);
                    continuation.resumeWith(Result4.wrap(ResultFailures.create(cause)));
                } else if (exception != null) {
                    continuation.resumeWith(Result4.wrap(ResultFailures.create(exception)));
                } else {
                    continuation.resumeWith(Result4.wrap(getSuccessfulResult(state)));
                }
            } catch (Throwable e) {
                // The context is restored before rethrowing; with a ThreadState,
                // clearThreadContext decides whether this frame restores it.
                if (threadState == null || threadState.clearThreadContext()) {
                    ThreadContexts.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            if (threadState == null || threadState.clearThreadContext()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }
        } catch (final DispatchException e) {
            // The wrapper's cause, not the DispatchException itself, goes to the uncaught handler.
            CoroutineExceptionHandlers.handleUncaught(getDelegate().getContext(), e.getCause());
        } catch (final Throwable t) {
            handleFatalException(t);
        }
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();
}
