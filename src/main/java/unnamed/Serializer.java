/*
 * Contract pairing a kotlinx.serialization descriptor with a method that writes a value through an
 * Encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
