/*
 * Throws an IllegalStateException whose message is the message followed by the detail's string
 * form.
 */
package unnamed;

public final class IllegalStateHelper {

    public static void throwIllegalState(String message, Object detail) {
        throw new IllegalStateException(new StringBuilder(message).append(detail).toString());
    }
}
