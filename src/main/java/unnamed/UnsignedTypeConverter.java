/*
 * Rewrites a JSON event so that its unsigned.prev_content object also carries the event's
 * top-level type. The body is left untouched when either nested object is absent or is not an
 * object.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

import java.util.Map;

public final class UnsignedTypeConverter extends ContentConverter{

    public UnsignedTypeConverter(final KSerializer serializer) {
        super(serializer);
    }

    // Copies the event's "type" into unsigned.prev_content when that object is present.
    @Override
    public JsonElement convertUnsigned(JsonElement body){
        final var eventMap = JsonUtils.toJsonObject(body);
        final var type = (JsonElement) eventMap.get("type");
        // A missing type is reported through Requirements.fail; null is returned only if that call
        // comes back.
        if (type == null) {
            Requirements.fail("Required value was null.");
            return null;
        }
        final var unsignedField = eventMap.get("unsigned");
        // A non-object value for unsigned or prev_content counts as absent, so such an event is
        // returned as the same body instance.
        final var unsignedObject = unsignedField instanceof JsonObject ? (JsonObject) unsignedField : null;
        final var previousContentField = unsignedObject != null ? (JsonElement) unsignedObject.get("prev_content") : null;
        final var previousContentObject = previousContentField instanceof JsonObject ? (JsonObject) previousContentField : null;

        if (previousContentObject != null) {

            // Each level is copied into a fresh builder and rebuilt, because the event, unsigned
            // and prev_content objects all change; the other keys at every level are kept.
            final Map event = MapBuilders.createMapBuilder();
            event.putAll(eventMap);
            final Map mutableUnsigned = MapBuilders.createMapBuilder();
            mutableUnsigned.putAll(unsignedObject);
            final Map mutablePrevContent = MapBuilders.createMapBuilder();
            mutablePrevContent.putAll(previousContentObject);

            // This put comes after putAll, so an existing type in prev_content is replaced. For
            // example, type "x.y" with prev_content {"membership":"join"} yields prev_content
            // {"membership":"join","type":"x.y"}.
            mutablePrevContent.put("type", type);

            mutableUnsigned.put("prev_content", new JsonObject(MapBuilders.build(mutablePrevContent)));
            event.put("unsigned", new JsonObject(MapBuilders.build(mutableUnsigned)));

            return new JsonObject(MapBuilders.build(event));
        }

        return body;
    }
}
