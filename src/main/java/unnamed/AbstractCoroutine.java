package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutine extends JobBase implements Job, Continuation, CoroutineScope {

    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);

        // Attach to the parent job first, so this coroutine is linked before its context exists.
        if (initParentJob) {
            Job job = (Job) parentContext.get(Job.Key);
            attachParent(job);
        }

        // The stored context is the parent context with this coroutine added as its job element.
        this.context = parentContext.plus(this);
    }

    /**
     * The context of the coroutine that its lifecycle is tied to.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineContext context = this.context;
        return context;
    }

    /**
     * Returns the context of this coroutine.
     */
    @Override
    public final CoroutineContext getContext() {
        CoroutineContext context = this.context;
        return context;
    }

    /**
     * Name string of this coroutine, prefixed with the coroutine's name when its context carries one.
     */
    @Override
    public String nameString() {
        CoroutineContext context = this.context;
        String result;
        // Without a name in the context the plain base name is returned unchanged.
        if ((result = CoroutineNames.nameOf(context)) == null) {
            return super.nameString();
        } else {
            // A name like worker gives "worker": followed by the base name string.
            return '"' + result + "\":" + super.nameString();
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    /**
     * Handler for exceptions thrown in this context.
     */
    @Override
    public final void handleCompletionException(Throwable exception) {
        CoroutineContext context = this.context;
        // Completion exceptions are routed to the handler found in this coroutine's own context.
        CoroutineExceptions.handle(context, exception);
    }

    @Override
    public String cancellationMessage() {
        return DebugNames.simpleClassName(this) + " was cancelled";
    }

    /**
     * The start mode decides how and when the block runs with this coroutine as receiver.
     */
    public final void startCoroutineOn(CoroutineStart start, Object scope, Function2 block) {
        start.start(block, scope, this);
    }

    @Override
    public final void resumeWith(Object result) {
        // The raw result is turned into a state before trying to complete the job.
        Object state = tryComplete(ResultStates.toState(result));
        // WAITING means completion is still pending, so no result is delivered yet.
        if (state == JobStates.WAITING) return;
        onResultReady(state);
    }

    public void onResultReady(Object result) {
        afterResume(result);
    }

    /**
     * Called when the coroutine completes with a failure.
     * @param cause the cause of the failure
     * @param handled whether the failure was already handled
     */
    public void onCancelled(Throwable cause, boolean handled) {

    }

    /**
     * Called when the coroutine completes with a value.
     */
    public void onSuccess(Object value) {

    }

    @Override
    public final void onCompletion(Object value) {
        // A failed state goes to onCancelled with its cause and handled flag; anything else counts
        // as success.
        if (value instanceof FailedState) {
            FailedState failed = (FailedState) value;
            onCancelled(failed.cause, failed.isHandled());
        } else {
            onSuccess(value);
        }
    }
}
