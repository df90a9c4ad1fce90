/*
 * Serializes VerificationMethod as a bare string: writing emits getValue, and reading maps the
 * string back to the VerificationMethodUnknown singleton or a VerificationMethodKey.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationMethodCodec implements dga {

    public static final VerificationMethodCodec INSTANCE = new VerificationMethodCodec();
    public static final bzi descriptor = SerialDescriptorFactory.build("VerificationMethodSerializer", StringSerializers.STRING.INSTANCE);

    @Override
    public VerificationMethod deserialize(SerialDecoder decoder) {
        decoder.getClass();
        String value = decoder.decodeString();
        VerificationMethod.VerificationMethodUnknown verificationMethodUnknown = VerificationMethod.VerificationMethodUnknown.INSTANCE;
        return Intrinsics.areEqual(value, verificationMethodUnknown.getValue()) ? verificationMethodUnknown : new VerificationMethod.VerificationMethodKey(value);
    }

    public void writeVerificationMethod(SerialEncoderFactory encoder, VerificationMethod value) {
        encoder.getClass();
        value.getClass();
        encoder.encodeString(value.getValue());
    }

    @Override
    public bzi getDescriptor() {
        return descriptor;
    }

    /**
     * The cast throws ClassCastException for any value that is not a VerificationMethod.
     */
    @Override
    public void serialize(SerialEncoderFactory encoder, Object value) {
        this.writeVerificationMethod(encoder, (VerificationMethod) value);
    }
}
