/*
 * Throws an ArrayIndexOutOfBoundsException whose message shows b cast to a char and the index.
 */
package unnamed;

public final class BufferWriteGuard {
    public static void throwWriteError(int b, int index) {
        throw new ArrayIndexOutOfBoundsException(
                "Failed writing " + ((char) b) + " at index " + index
        );
    }
}
