/*
 * Declares byte output from a size and flag, a type name, and methods that take a config or a
 * source and return a Codec.
 */
package unnamed;

public interface Codec {
    Codec withConfig(CodecConfig config);

    byte[] toBytes(int size, boolean flag);

    String getTypeName();

    Codec withSource(CodecSource source);
}
