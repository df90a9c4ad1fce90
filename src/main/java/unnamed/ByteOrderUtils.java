/*
 * Reverses the byte order of a 16-bit value, so 0x1234 becomes 0x3412.
 */
package unnamed;

public abstract class ByteOrderUtils {

    public static final short swapBytes(short number) {

        return Short.reverseBytes(number);
    }
}
