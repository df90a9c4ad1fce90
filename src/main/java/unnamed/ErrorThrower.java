/*
 * Always throws a RuntimeException whose message is message followed by value's string form, e.g.
 * "bad: " and 3 give "bad: 3".
 */
package unnamed;

public final class ErrorThrower {

    public static void throwWithMessage(String message, Object value) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }
}
