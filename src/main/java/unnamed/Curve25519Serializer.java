/*
 * Serializes the single Curve25519 key type: encoding writes the value's encoded bytes, and
 * decoding reads one string, discards it and returns the shared instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Curve25519Serializer implements KSerializer {
    public static final Curve25519Serializer INSTANCE = new Curve25519Serializer();
    public static final SerialDescriptor descriptor = SerialDescriptorFactory.create("Curve25519KeyAlgorithmSerializer", StringSerializers.STRING.INSTANCE);

    @Override
    public E2EEType.Curve25519 deserialize(SerialDecoder decoder) {
        // Consumes the encoded value and always returns the shared Curve25519 instance.
        decoder.decodeString();
        return E2EEType.Curve25519.INSTANCE;
    }

    public void writeKey(SerialEncoderFactory encoder,
                          E2EEType.Curve25519 value) {
        encoder.encodeBytes(value.getEncoded());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(SerialEncoderFactory encoder, Object value) {
        this.writeKey(encoder, (E2EEType.Curve25519) value);
    }
}
