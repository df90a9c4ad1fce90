/*
 * Supplies, on each get call, a transport named "FIREBASE_ML_SDK" from the injected source,
 * carrying byte-array payloads with JSON encoding.
 */
package unnamed;

public final class MlSdkBytesProvider implements ValueProvider {
    public final TransportSource transport;

    public MlSdkBytesProvider(TransportSource transportSource) {
        this.transport = transportSource;
    }

    @Override
    public final Object get() {
        TransportSource source = this.transport;
        EncodingFormat encoding = EncodingFormat.of("json");
        // The mapper turns each byte[] payload into what the transport sends.
        ByteArrayMapper mapper = ByteArrayMapper.INSTANCE;
        return source.getTransport("FIREBASE_ML_SDK", byte[].class, encoding, mapper);
    }
}
