/*
 * Builds a message by joining a prefix, an int and three objects with no separators, then always
 * throws IllegalArgumentException; null objects are appended as "null".
 */
package unnamed;

public final class IllegalArgumentHelper {
    public static void throwIllegalArgument(String prefix, int value, Object argument1, Object argument2, Object argument3) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(argument1);
        builder.append(argument2);
        builder.append(argument3);
        throw new IllegalArgumentException(builder.toString());
    }
}
