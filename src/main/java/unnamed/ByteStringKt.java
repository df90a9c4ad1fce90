/*
 * Static helpers around ByteString that build one from bytes, decode its backing array to a
 * String, and test for zero size.
 */
package unnamed;

public abstract class ByteStringKt {
    /** Returns the shared empty instance when no bytes are given. */
    public static final ByteString of(byte... bytes) {
        if (bytes.length == 0) {
            return ByteString.Companion.getEmpty();
        }
        return ByteString.Companion.wrap(bytes);
    }

    public static final String decodeToString(ByteString byteString) {
        return StringsJvmKt.decodeToString(byteString.getBackingArrayReference());
    }

    public static final boolean isEmpty(ByteString byteString) {
        // Size is the only test, so both the shared empty instance and any zero-length wrap count
        // as empty.
        return byteString.getSize() == 0;
    }
}
