/*
 * Serializes RoomPreset values with kotlinx.serialization, using one shared INSTANCE and a static
 * descriptor named "RoomAliasIdSerializer" built from StringSerializers.i.a. Decoding wraps
 * serialDecoder.B() in a RoomPreset, and encoding passes roomPreset.a() to serialEncoderFactory.G.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class RoomAliasIdSerializer implements KSerializer {
    public static final RoomAliasIdSerializer INSTANCE = new RoomAliasIdSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorFactory.c("RoomAliasIdSerializer", StringSerializers.i.a);

    @Override
    public RoomPreset deserialize(final SerialDecoder serialDecoder) {
        serialDecoder.getClass();
        return new RoomPreset(serialDecoder.B());
    }

    public void encodeValue(final SerialEncoderFactory serialEncoderFactory, final RoomPreset roomPreset) {
        serialEncoderFactory.getClass();
        roomPreset.getClass();
        serialEncoderFactory.G(roomPreset.a());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return RoomAliasIdSerializer.descriptor;
    }

    @Override
    public void serialize(final SerialEncoderFactory serialEncoderFactory, final Object o) {
        // The cast makes any value that is not a RoomPreset fail with ClassCastException before
        // encoding starts.
        this.encodeValue(serialEncoderFactory, (RoomPreset)o);
    }

}
