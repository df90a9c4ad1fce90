/*
 * Converts encrypted to-device event content to and from JSON and works only with JSON decoders
 * and encoders. Decoding reads the whole object, decodes its "algorithm" field as an
 * EncryptionAlgorithm and picks the content form from it. The Supported algorithm yields
 * StructuredContent, while Unsupported or Unknown yield RawContent that keeps the whole object.
 * Encoding reverses this: structured content goes through its own serializer, and raw content
 * writes its stored element back as it is.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class EncryptedToDeviceEventContentSerializer implements KSerializer {
    public static final SerialDescriptor descriptor;
    public static final EncryptedToDeviceEventContentSerializer INSTANCE = new EncryptedToDeviceEventContentSerializer();

    static {
        // The descriptor declares no elements, because the shape of the content is chosen at
        // runtime from the JSON rather than fixed.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor$default("EncryptedToDeviceEventContentSerializer", new SerialDescriptor[0], null, 4, null);
    }

    @Override
    public EncryptedToDeviceEventContent deserialize(Decoder decoder) {
        decoder.getClass();
        if (decoder instanceof JsonDecoder) {
            JsonDecoder jsonDecoder = (JsonDecoder) decoder;
            // The whole element is read first, so that the algorithm can be inspected before
            // choosing a content serializer; the input must be a JSON object.
            JsonObject jsonObject = JsonElementKt.getJsonObject(jsonDecoder.decodeJsonElement());
            Json json = jsonDecoder.getJson();
            JsonElement algorithmElement = (JsonElement) jsonObject.get("algorithm");
            // A missing "algorithm" field is replaced by the string "unknown", so it still goes
            // through the algorithm serializer instead of failing there.
            JsonElement algorithmJson = algorithmElement == null ? JsonElementKt.JsonPrimitive("unknown") : algorithmElement;
            json.a();
            EncryptionAlgorithm algorithm = (EncryptionAlgorithm) json.decodeFromJsonElement((DeserializationStrategy) EncryptionAlgorithm.Companion.serializer(), algorithmJson);
            if (Intrinsics.areEqual(algorithm, EncryptionAlgorithm.Supported.INSTANCE)) {
                Json contentJson = jsonDecoder.getJson();
                contentJson.a();
                // Supported content is decoded from the full object, including the algorithm field
                // itself.
                return (EncryptedToDeviceEventContent) contentJson.decodeFromJsonElement((DeserializationStrategy) EncryptedToDeviceEventContent.StructuredContent.Companion.serializer(), jsonObject);
            }
            // Only Unsupported and Unknown reach RawContent; any other algorithm value raises
            // NoWhenBranchMatched.
            if (!Intrinsics.areEqual(algorithm, EncryptionAlgorithm.Unsupported.INSTANCE) && !(algorithm instanceof EncryptionAlgorithm.Unknown)) {
                NoWhenBranchMatched.raise();
                return null;
            }
            // Content of other algorithms keeps its raw JSON
            return new EncryptedToDeviceEventContent.RawContent(algorithm, jsonObject);
        }
        // Formats other than JSON fail this requirement, because the algorithm cannot be inspected
        // without a JSON tree.
        Requirements.fail("Failed requirement.");
        return null;
    }

    public void serializeContent(Encoder encoder, EncryptedToDeviceEventContent content) {
        encoder.getClass();
        content.getClass();
        if (encoder instanceof JsonEncoder) {
            JsonElement element;
            if (content instanceof EncryptedToDeviceEventContent.StructuredContent) {
                Json json = ((JsonEncoder) encoder).getJson();
                json.a();
                element = json.encodeToJsonElement((SerializationStrategy) EncryptedToDeviceEventContent.StructuredContent.Companion.serializer(), content);
            } else {
                if (!(content instanceof EncryptedToDeviceEventContent.RawContent)) {
                    NoWhenBranchMatched.raise();
                    return;
                }
                // Raw content is emitted from its stored element instead of being re-encoded field
                // by field.
                element = ((EncryptedToDeviceEventContent.RawContent) content).getRaw();
            }
            ((JsonEncoder) encoder).encodeJsonElement(element);
            return;
        }
        Requirements.fail("Failed requirement.");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridges the untyped KSerializer entry point to serializeContent; a value of another type
        // throws ClassCastException.
        serializeContent(encoder, (EncryptedToDeviceEventContent) value);
    }
}
