/*
 * Serializes secret key event content for JSON only, choosing between a Known variant and an
 * Unknown one that keeps the raw JSON. Decoding reads the whole element as an object. When its
 * algorithm field is a string equal to the KeyAlgorithms name, it decodes through the Known
 * serializer; anything else becomes Unknown, so it can be written back unchanged. Encoding
 * reverses this, and any non-JSON encoder or decoder fails through failRequirement.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SecretKeyEventContentSerializer implements ValueSerializer {
    public static final SecretKeyEventContentSerializer INSTANCE;
    public static final SerialTypeDescriptor DESCRIPTOR;

    static {
        INSTANCE = new SecretKeyEventContentSerializer();
        // The descriptor lists no elements, because the content is handled as one whole JSON
        // element rather than field by field.
        DESCRIPTOR = DescriptorBuilders.buildClassDescriptor("SecretKeyEventContentSerializer", new SerialTypeDescriptor[0], null, 4, null);
    }

    @Override
    public void serialize(final SerialEncoder encoder, final Object o) {
        this.serializeValue(encoder, (SecretKeyEventContent) o);
    }

    @Override
    public SerialTypeDescriptor getDescriptor() {
        return SecretKeyEventContentSerializer.DESCRIPTOR;
    }

    @Override
    public SecretKeyEventContent deserialize(final SerialDecoder decoder) {
        if (decoder instanceof JsonTreeDecoder) {
            final JsonTreeDecoder jsonDecoder = (JsonTreeDecoder) decoder;
            final RawValue content = JsonElements.asRawValue(jsonDecoder.decodeJsonElement());
            final Object value = content.get("algorithm");
            // A missing algorithm field or a non-string value yields null here, so the comparison
            // with the known name fails and the content becomes Unknown.
            final StringValue2 stringValue2 = (StringValue2) ((value instanceof StringValue2) ? value : null);
            if (Intrinsics.areEqual((stringValue2 != null) ? stringValue2.getValue() : null, KeyAlgorithms.INSTANCE.getName())) {
                final JsonFormat json = jsonDecoder.getJson();
                json.getModule();
                return (SecretKeyEventContent) json.decodeFromElement((DecodingStrategy) SecretKeyEventContent.Known.Companion.serializer(), content);
            }
            // Keeps the original object so serializeValue can emit it exactly as received.
            return new SecretKeyEventContent.Unknown(content);
        }
        Errors2.failRequirement("Failed requirement.");
        return null;
    }

    public void serializeValue(final SerialEncoder encoder, final SecretKeyEventContent value) {
        if (encoder instanceof JsonTreeEncoder) {
            JsonValue element;
            // Unknown content is written back as its stored element, while Known content is
            // re-encoded with the Known serializer through the encoder's own Json instance.
            if (value instanceof SecretKeyEventContent.Unknown) {
                element = ((SecretKeyEventContent.Unknown) value).getContent();
            }
            else if (value instanceof SecretKeyEventContent.Known) {
                final JsonFormat json = ((JsonTreeEncoder) encoder).getJson();
                json.getModule();
                element = json.encodeToElement((EncodingStrategy) SecretKeyEventContent.Known.Companion.serializer(), value);
            }
            else {
                Log2.throwNoWhenBranch();
                return;
            }
            ((JsonTreeEncoder) encoder).encodeElement(element);
            return;
        }
        Errors2.failRequirement("Failed requirement.");
    }
}
