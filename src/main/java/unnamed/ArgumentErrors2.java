/*
 * Joins prefix, index and value into one message and throws it as an IllegalArgumentException.
 */
package unnamed;

public final class ArgumentErrors2 {

    public static void throwIllegalArgument(String prefix, int index, Object value) {
        prefix = prefix + index + value;
        throw new IllegalArgumentException(prefix.toString());
    }

}
