/*
 * Throwing helpers: throwState raises IllegalStateException, and throwArgument and requireArgument
 * raise IllegalArgumentException with the given message.
 */
package unnamed;

public abstract class Preconditions {

    public static final void throwState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Declared to return Void, yet it always throws, so no value ever comes back.
     */
    public static final Void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
