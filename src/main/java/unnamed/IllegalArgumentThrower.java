/*
 * Appends five values in order to the caller's builder and throws IllegalArgumentException with
 * the builder's full text, so any text already in the builder starts the message; it never returns
 * normally.
 */
package unnamed;

public final class IllegalArgumentThrower {
    public static void throwIllegalArgument(StringBuilder builder, Object first, Object second, Object third,
            Object fourth, Object fifth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }
}
