/*
 * A single log(String) callback, with an empty Companion singleton reachable through the
 * interface's Companion field.
 */
package unnamed;

public interface Logger3 {
    Logger3.Companion Companion = Logger3.Companion.$$INSTANCE;

    public static final class Companion {
        public static final Logger3.Companion $$INSTANCE = new Logger3.Companion();
    }

    void log(String message);
}
