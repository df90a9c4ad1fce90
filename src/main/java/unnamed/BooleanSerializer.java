/*
 * Serializes Kotlin booleans through a shared INSTANCE whose descriptor is a primitive descriptor
 * named kotlin.Boolean of BooleanKind; writing delegates to the encoder's encodeBoolean and
 * reading to the decoder's decodeBoolean.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final SerialDescriptor BOOLEAN_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKinds.BooleanKind.INSTANCE);

    @Override // unnamed.KSerializer
    public SerialDescriptor getDescriptor() {
        return BOOLEAN_DESCRIPTOR;
    }

    @Override // unnamed.KSerializer
    public void serialize(SerialEncoderFactory enc, Object obj) {
        // The cast and unboxing make a non-Boolean argument fail with ClassCastException and a
        // null one with NullPointerException.
        encodeBoolean(enc, ((Boolean) obj).booleanValue());
    }

    @Override // unnamed.KSerializer
    public Boolean deserialize(SerialDecoder dec) {
        dec.getClass();
        return Boolean.valueOf(dec.decodeBoolean());
    }

    public void encodeBoolean(SerialEncoderFactory enc, boolean z) {
        enc.getClass();
        enc.encodeBoolean(z);
    }
}
