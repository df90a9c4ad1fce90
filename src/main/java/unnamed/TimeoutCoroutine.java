/*
 * A coroutine that, when run, completes with the result of Timeouts.invokeOnTimeout for its stored
 * timeMillis, using the delay taken from its own context.
 */
package unnamed;

public final class TimeoutCoroutine extends CoroutineBase implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, CoroutineContinuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public String nameString() {
        // For example, a base name X with timeMillis 500 gives X(timeMillis=500).
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public void run() {
        complete(Timeouts.invokeOnTimeout(this.timeMillis, DelayHelper.getDelay(getContext()), this));
    }
}
