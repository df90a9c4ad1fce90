/*
 * Wraps a required non-null Throwable as an oyj result; a null argument fails at the getClass()
 * check.
 */
package unnamed;

public final class FailedResult extends oyj {
    public final Throwable throwable;

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public FailedResult(Throwable throwable) {
        super(null);
        throwable.getClass();
        this.throwable = throwable;
    }
}
