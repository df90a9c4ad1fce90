/*
 * Runs a delegate policy and turns its result into TIMEOUT when the request's elapsed time plus
 * the result's duration reaches the timeout.
 */
package unnamed;

/** A {@link Policy} that adds a timeout to an inner policy execution. */
public final class TimeoutPolicy implements Policy {
    public final long timeoutMillis;
    public final Policy delegate;

    public TimeoutPolicy(long timeoutMillis, Policy delegate) {
        // Zero is allowed and disables the check in execute.
        Preconditions.checkArgument(timeoutMillis >= 0, "Timeout must be non-negative.");
        this.timeoutMillis = timeoutMillis;
        this.delegate = delegate;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    public Result execute(Request request) {
        Result result = delegate.execute(request);
        // The delegate always runs first. For example, with timeout 1000 and duration 300, an
        // elapsed time of 700 gives 700 >= 700 and returns TIMEOUT, while 699 keeps the result.
        if (getTimeoutMillis() > 0
                && request.getElapsedMillis() >= getTimeoutMillis() - result.getDurationMillis()) {
            return Result.TIMEOUT;
        }
        return result;
    }
}
