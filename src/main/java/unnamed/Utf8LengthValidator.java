/*
 * Throws IllegalArgumentException carrying a UTF-8 length that does not fit in an int; it never
 * returns normally.
 */
package unnamed;

public final class Utf8LengthValidator {
    public static void failLengthOverflow(long j) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + j);
    }
}
