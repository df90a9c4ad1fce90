/*
 * Formats the message with the given arguments and throws it as an ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ArrayIndexThrower {

    public static void throwArrayIndexError(String errorMessage, Object[] yourArgs) {
        throw new ArrayIndexOutOfBoundsException(String.format(errorMessage, yourArgs));
    }

}
