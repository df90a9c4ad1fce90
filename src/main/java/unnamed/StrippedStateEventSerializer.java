/*
 * Serializer for stripped state events, registered under the name "StrippedStateEvent". It passes
 * the given set of content serializers to EventContentSerializerMapping2 together with three
 * factories. Each factory builds a StrippedStateEvent serializer around a content serializer and
 * wraps it in UnsignedTypeConverter. The first uses the mapping's own serializer, the second an
 * EventTypeContentSerializer for an event type string, and the third a StateTypeContentSerializer
 * for one.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.util.Set;

public final class StrippedStateEventSerializer extends AbstractTypedSerializer {
    public StrippedStateEventSerializer(Set eventContentSerializers) {
        super(
            "StrippedStateEvent",
            new EventContentSerializerMapping2(eventContentSerializers,
                    k -> getStateKeySerializer((EventContentMapping) k),
                    null,
                    k -> getEventTypeSerializer((String)k),
                    k -> getStateContentSerializer((String) k),
                    null,
                    36,
                    null
            ),
            null,
            4,
            null
        );
    }

    public static KSerializer getStateKeySerializer(EventContentMapping eventType) {
        // Each factory throws NullPointerException on a null argument before building anything.
        eventType.getClass();
        return new UnsignedTypeConverter(Ranking.StrippedStateEvent.Companion.serializer(eventType.getSerializer()));
    }

    public static KSerializer getEventTypeSerializer(String eventType) {
        eventType.getClass();
        return new UnsignedTypeConverter(Ranking.StrippedStateEvent.Companion.serializer(new EventTypeContentSerializer(eventType)));
    }

    public static KSerializer getStateContentSerializer(String eventType) {
        eventType.getClass();
        return new UnsignedTypeConverter(Ranking.StrippedStateEvent.Companion.serializer(new StateTypeContentSerializer(eventType)));
    }
}
