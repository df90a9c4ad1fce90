package unnamed;

public abstract class ThreadLocalContexts {
    /**
     * Passes value first, then threadLocal, to z7l.
     */
    public static final n7l asContextElement(ThreadLocal threadLocal, Object value) {
        return new z7l(value, threadLocal);
    }
}
