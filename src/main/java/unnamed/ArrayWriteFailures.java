/*
 * Always throws an ArrayIndexOutOfBoundsException naming the value as a character and the index.
 */
package unnamed;

public final class ArrayWriteFailures {
	public static void throwWriteFailure(int value, long index) {
		throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) value + " at index " + index);
	}
}
