package unnamed;

/**
 * Describes a value and writes it to an encoder.
 */
public interface Serializer {

    ValueDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
