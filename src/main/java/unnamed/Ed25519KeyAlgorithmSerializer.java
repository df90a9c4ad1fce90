/*
 * Serializes the Ed25519 key algorithm as a plain string with a string-kind descriptor. Encoding
 * writes the algorithm's name, while decoding consumes one string and always returns the Ed25519
 * singleton.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Ed25519KeyAlgorithmSerializer implements KSerializer {

    public static final Ed25519KeyAlgorithmSerializer INSTANCE = new Ed25519KeyAlgorithmSerializer();

    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorFactory.create("Ed25519KeyAlgorithmSerializer", StringSerializers.StringKind.INSTANCE);

    @Override
    public KeyAlgorithm.Ed25519 deserialize(Decoder decoder) {
        // The string is read only to advance the decoder; its content is not compared, so any
        // value decodes to Ed25519.
        decoder.decodeString();
        return KeyAlgorithm.Ed25519.INSTANCE;
    }

    public void encodeKey(Encoder encoder, KeyAlgorithm.Ed25519 ed25519) {
        // Writes the name the singleton reports.
        encoder.encodeString(ed25519.getName());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        encodeKey(encoder, (KeyAlgorithm.Ed25519) obj);
    }
}
