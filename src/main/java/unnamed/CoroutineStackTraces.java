/*
 * Builds a synthetic stack frame that names a coroutine, copying file and line from a throwable's
 * top frame.
 */
package unnamed;

public abstract class CoroutineStackTraces {
    public static final String COROUTINE_SUFFIX = "_COROUTINE";

    public static final StackTraceElement coroutineStackTraceElement(Throwable $this$coroutineStackTraceElement, String coroutineName) {
        return createStackTraceElement($this$coroutineStackTraceElement, coroutineName);
    }

    public static final StackTraceElement createStackTraceElement(Throwable $this$createStackTraceElement, String coroutineName) {
        // Index 0 is read, so an empty stack trace fails here; for coroutineName "worker" the
        // class becomes "_COROUTINE.worker" and the method "_".
        StackTraceElement stackTraceElement = $this$createStackTraceElement.getStackTrace()[0];
        return new StackTraceElement(COROUTINE_SUFFIX + "." + coroutineName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
    }
}
