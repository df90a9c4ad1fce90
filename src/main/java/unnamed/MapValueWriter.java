/*
 * Serializes into a string-keyed map of JSON elements. putElement stores each element under its
 * tag, and currentElement wraps the map in a JsonObjectBuilder. Null elements are dropped unless
 * the configuration encodes nulls.
 */
package unnamed;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class MapValueWriter extends BaseSerializer {
    /**
     * LinkedHashMap keeps tags in insertion order; a repeated tag replaces the earlier value but
     * keeps its original position.
     */
    public final Map<String, JsonElement> values = new LinkedHashMap();

    public final Map<String, JsonElement> getValues() {
        return this.values;
    }

    public MapValueWriter(KeyValueStorage json, Function1<? super JsonElement, Unit> nodeConsumer) {
        super(json, nodeConsumer, null);
    }

    @Override
    public void encodeNullableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value) {
        // A null value is written only when configuration.encodesNulls() is true; otherwise its
        // key is left out entirely.
        if (value != null || configuration.encodesNulls()) {
            super.encodeNullableElement(descriptor, index, serializer, value);
        }
    }

    @Override
    public JsonElement currentElement() {
        return new JsonObjectBuilder(this.values);
    }

    @Override
    public void putElement(String tag, JsonElement element) {
        this.values.put(tag, element);
    }
}
