/*
 * Builds the bytes prepended for a keyset entry from its output prefix type: five bytes made of
 * one marker byte then the big-endian key id, or an empty array for RAW.
 */
package unnamed;

import java.nio.ByteBuffer;

/** Static methods for Outputting Prefixes. */
public abstract class OutputPrefixUtil {

    /**
     * Shared by every RAW entry, so callers must not write into it.
     */
    public static final byte[] EMPTY_PREFIX = new byte[0];

    /** @return raw prefix bytes representing the given {@code outputPrefix}. */
    public static byte[] outputPrefixBytes(KeysetData.KeyEntry outputPrefix) {
        switch (outputPrefix.getOutputPrefixType()) {
            case LEGACY:
            case CRUNCHY:
                return ByteBuffer.allocate(5).put((byte) 0).putInt(outputPrefix.getKeyId()).array();
            case TINK:
                return ByteBuffer.allocate(5).put((byte) 1).putInt(outputPrefix.getKeyId()).array();
            case RAW:
                return EMPTY_PREFIX;
            default:
                SecurityFailures.fail("unknown output prefix type");
                return null;
        }
    }
}
