/*
 * Serializes DateTimeUnit.TimeBased as a structure with one long element, nanoseconds, at index 0,
 * using a descriptor from DescriptorFactory. encode writes that element between beginStructure and
 * endStructure; deserialize reads it either in sequential mode or by looping over decoded element
 * indices, then requires that it was seen before building the value.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;

import kotlinx.serialization.MissingFieldException;

public final class TimeBasedSerializer implements KSerializer {
    /**
     * The descriptor is built on the first getDescriptor call, then reused.
     */
    public static final Lazy descriptorLazy = LazyFactory.lazy(LazyMode.PUBLICATION, DescriptorFactory.INSTANCE);
    public static final TimeBasedSerializer INSTANCE = new TimeBasedSerializer();

    @Override
    public DateTimeUnit.TimeBased deserialize(SerialDecoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        SerialCompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decodeSequentially = composite.decodeSequentially();
        int decodeElementIndex;
        boolean seenNanoseconds;
        long nanoseconds = 0L;
        // In the loop, -1 ends decoding, 0 is nanoseconds, and any other index throws as an
        // unknown field; a repeated index 0 overwrites the earlier value, so the last one wins.
        if (!decodeSequentially) {
            boolean seenNanoseconds2 = false;
            while (true) {
                TimeBasedSerializer timeBasedSerializer = INSTANCE;
                decodeElementIndex = composite.decodeElementIndex(timeBasedSerializer.getDescriptor());
                if (decodeElementIndex == -1) {
                    seenNanoseconds = seenNanoseconds2;
                    break;
                }
                if (decodeElementIndex != 0) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    ErrorHelpers.unreachable();
                    return null;
                } else {
                    nanoseconds = composite.decodeLongElement(timeBasedSerializer.getDescriptor(), 0);
                    seenNanoseconds2 = true;
                }
            }
        } else {
            // Sequential mode reads index 0 directly and counts it as seen.
            nanoseconds = composite.decodeLongElement(INSTANCE.getDescriptor(), 0);
            seenNanoseconds = true;
        }
        Unit unit = Unit.INSTANCE;
        composite.endStructure(descriptor);
        // For example, input with no nanoseconds element ends the loop with seenNanoseconds false,
        // so MissingFieldException names the field and the descriptor's serial name.
        if (seenNanoseconds) {
            return new DateTimeUnit.TimeBased(nanoseconds);
        }
        throw new MissingFieldException("nanoseconds", getDescriptor().getSerialName());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptorLazy.getValue();
    }

    @Override
    public void serialize(SerialEncoderFactory serialEncoderFactory, Object obj) {
        encode(serialEncoderFactory, (DateTimeUnit.TimeBased) obj);
    }

    public void encode(SerialEncoderFactory encoder, DateTimeUnit.TimeBased value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        SerialEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeLongElement(INSTANCE.getDescriptor(), 0, value.getNanoseconds());
        composite.endStructure(descriptor);
    }
}
