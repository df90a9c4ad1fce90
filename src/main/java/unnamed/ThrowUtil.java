/*
 * Wraps any throwable, checked or not, in an IllegalStateException and throws it.
 */
package unnamed;

public final class ThrowUtil {

    public static void rethrow(Throwable throwable) {
        throw new IllegalStateException(throwable);
    }
}
