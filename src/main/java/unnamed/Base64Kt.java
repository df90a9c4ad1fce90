/*
 * Wraps Base64Codec. Encoding removes trailing '=' padding from the codec's output through
 * StringTrimmer. Decoding passes the string straight to the codec.
 */
package unnamed;

public abstract class Base64Kt {
    public static final String encodeBase64Unpadded(byte[] $this$encodeBase64Unpadded) {
        String encoded = Base64Codec.encodeBase64($this$encodeBase64Unpadded);
        return StringTrimmer.trimEnd(encoded, "=", null, 2, null);
    }

    public static final byte[] decodeBase64(String $this$decodeBase64) {
        return Base64Codec.decodeBase64($this$decodeBase64);
    }
}
