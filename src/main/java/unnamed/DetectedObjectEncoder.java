/*
 * Describes four named fields of a detected object for a tag-based encoder: the static block
 * builds each descriptor from a name plus a ProtoTagBuilder property, giving category tag 1,
 * classificationConfidence 2, trackingId 3 and labelCount 4.
 */
package unnamed;

public final class DetectedObjectEncoder implements ObjectFieldEncoder {
    public static final DetectedObjectEncoder INSTANCE = new DetectedObjectEncoder();
    /**
     * The descriptors are shared constants created once when the class loads; in protobuf-style
     * output the tag numbers, not the names, identify fields, so changing or reusing a tag alters
     * the encoded form.
     */
    public static final EncodedField categoryField;
    public static final EncodedField confidenceField;
    public static final EncodedField trackingIdField;
    public static final EncodedField labelCountField;

    static {
        EncodedField.Builder categoryBuilder = EncodedField.builder("category");
        ProtoTagBuilder categoryTag = new ProtoTagBuilder();
        // A new ProtoTagBuilder per field keeps each tag separate from the others.
        categoryTag.setTag(1);
        categoryField = categoryBuilder.withProperty(categoryTag.build()).build();
        EncodedField.Builder confidenceBuilder = EncodedField.builder("classificationConfidence");
        ProtoTagBuilder confidenceTag = new ProtoTagBuilder();
        confidenceTag.setTag(2);
        confidenceField = confidenceBuilder.withProperty(confidenceTag.build()).build();
        EncodedField.Builder trackingIdBuilder = EncodedField.builder("trackingId");
        ProtoTagBuilder trackingIdTag = new ProtoTagBuilder();
        trackingIdTag.setTag(3);
        trackingIdField = trackingIdBuilder.withProperty(trackingIdTag.build()).build();
        EncodedField.Builder labelCountBuilder = EncodedField.builder("labelCount");
        ProtoTagBuilder labelCountTag = new ProtoTagBuilder();
        labelCountTag.setTag(4);
        labelCountField = labelCountBuilder.withProperty(labelCountTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        EncodedValues.require(obj);
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}
