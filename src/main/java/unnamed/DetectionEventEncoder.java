/*
 * An event encoder whose static initializer builds field descriptors for errorCode, isColdCall,
 * imageInfo and detectorOptions, tagged with levels 1 to 4 in that order. encode first checks the
 * value through EncodingHelpers.requireValue, then casts the writer to ValueWriter, and then
 * throws. No call to encode ever returns normally.
 */
package unnamed;

public final class DetectionEventEncoder implements EventEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

    // Builds the field descriptors; the built values are not kept.
    static {
        FieldSpec.Builder errorCodeBuilder = FieldSpec.of("errorCode");
        RequestBuilder errorCodeTag = new RequestBuilder();
        errorCodeTag.setLevel(1);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        FieldSpec.Builder isColdCallBuilder = FieldSpec.of("isColdCall");
        RequestBuilder isColdCallTag = new RequestBuilder();
        isColdCallTag.setLevel(2);
        isColdCallBuilder.withProperty(isColdCallTag.build()).build();
        FieldSpec.Builder imageInfoBuilder = FieldSpec.of("imageInfo");
        RequestBuilder imageInfoTag = new RequestBuilder();
        imageInfoTag.setLevel(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.of("detectorOptions");
        RequestBuilder detectorOptionsTag = new RequestBuilder();
        detectorOptionsTag.setLevel(4);
        detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object writer) {
        EncodingHelpers.requireValue(value);
        // A writer that is not a ValueWriter fails here with ClassCastException before the throw
        // below is reached.
        ValueWriter valueWriter = (ValueWriter) writer;
        // Always fails; nothing is written.
        throw null;
    }
}
