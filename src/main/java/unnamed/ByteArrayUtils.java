/*
 * Delegates byte-array equality to MessageDigest.isEqual, which compares length and contents.
 */
package unnamed;

import java.security.MessageDigest;

public abstract class ByteArrayUtils {
    public static final boolean isEqual(byte[] a, byte[] b) {
        return MessageDigest.isEqual(a, b);
    }
}
