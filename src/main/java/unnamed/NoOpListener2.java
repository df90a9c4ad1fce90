/*
 * Singleton log listener that discards each entry; getInstance creates the instance lazily while
 * holding the class lock.
 */
package unnamed;

/**
 * Listener that ignores every entry.
 */
public class NoOpListener2 implements LogListener {

    public static NoOpListener2 instance;

    public static synchronized NoOpListener2 getInstance() {
        if (instance == null) {
            instance = new NoOpListener2();
        }
        return instance;
    }

    @Override
    public void onEvent(LogEntry logEntry) {
        //do nothing
    }
}
