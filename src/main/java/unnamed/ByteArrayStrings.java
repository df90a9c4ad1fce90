/*
 * Decodes a ByteSource2's bytes into a String with the given charset; null arguments throw first.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ByteArrayStrings {
    public static final String decodeToString(ByteSource2 source, Charset charset) {
        source.getClass();
        charset.getClass();
        byte[] bytes = source.getBytes();
        return new String(bytes, charset);
    }
}
