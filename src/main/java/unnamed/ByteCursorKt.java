/*
 * Reads bytes from a MediaItem into an array, and turns the end-of-stream result of -1 into 0.
 */
package unnamed;

public abstract class ByteCursorKt {
    public static final int readBytesOrZero(MediaItem mediaItem, byte[] bytes, int offset, int length) {
        mediaItem.getClass();
        bytes.getClass();
        int count = mediaItem.read(bytes, offset, offset + length);
        if (count == -1) {
            return 0;
        }
        return count;
    }

    /**
     * Bit 2 of mask resets offset to 0, and bit 4 replaces length with the rest of the array. For
     * example, a 10-byte array with both bits set reads up to 10 bytes.
     */
    public static int readBytesOrZeroDefault(MediaItem mediaItem, byte[] bytes, int offset, int length, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            offset = 0;
        }
        return readBytesOrZero(mediaItem, bytes, offset, (mask & 4) == 0 ? length : bytes.length - offset);
    }
}
