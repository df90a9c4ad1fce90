/*
 * Serializes the Megolm encryption algorithm as one primitive string with kotlinx.serialization.
 * Encoding writes value.getAlgorithm(), and decoding reads a string but always returns the Megolm
 * singleton.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EncryptionAlgorithmSerializer implements KSerializer  {

    public static final EncryptionAlgorithmSerializer INSTANCE = new EncryptionAlgorithmSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorFactory.primitiveDescriptor("MegolmEncryptionAlgorithmSerializer", StringSerializers.StringKind.INSTANCE);

    @Override
    public EncryptionAlgorithm.Megolm deserialize(SerialDecoder decoder) {
        decoder.getClass();
        // The decoded text is read only to consume it and is never compared, so any string decodes
        // to Megolm.
        decoder.decodeString();
        return EncryptionAlgorithm.Megolm.INSTANCE;
    }

    public void encode(SerialEncoderFactory encoder, EncryptionAlgorithm.Megolm value) {
        encoder.getClass();
        value.getClass();
        encoder.encodeString(value.getAlgorithm());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(SerialEncoderFactory encoder, Object value) {
        // Casts first, so a value of another type fails with ClassCastException before anything is
        // written.
        encode(encoder, (EncryptionAlgorithm.Megolm) value);

    }
}
