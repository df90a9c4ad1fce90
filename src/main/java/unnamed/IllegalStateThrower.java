/*
 * Appends three values to a message prefix and always throws the result as an
 * IllegalStateException, so the method never returns normally.
 */
package unnamed;

public final class IllegalStateThrower {
    public static void failWithMessage(String message, Object first, Object second, Object third) {
        String text = new StringBuilder(message).append(first).append(second).append(third).toString();
        throw new IllegalStateException(text);
    }
}
