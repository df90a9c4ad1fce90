package unnamed;

public abstract class ResultBridge {
    /**
     * Delegates to ResultHandles.unwrap and returns its result unchanged.
     */
    public static final Object unwrapResult(ResultHandle handle) {
        return ResultHandles.unwrap(handle);
    }
}
