/*
 * Singleton FieldEncoder whose static initializer builds field specs named detectorOptions and
 * errorCode, giving each a RequestBuilder property with level 1 and 2 respectively; encode checks
 * its first argument before casting the second to ValueWriter.
 */
package unnamed;

public final class DetectorResultEncoder implements FieldEncoder {
    public static final DetectorResultEncoder INSTANCE = new DetectorResultEncoder();

    static {
        // Levels pair with the field names in declaration order: detectorOptions gets 1, errorCode
        // gets 2.
        FieldSpec.Builder detectorOptionsBuilder = FieldSpec.builder("detectorOptions");
        RequestBuilder detectorOptionsTag = new RequestBuilder();
        detectorOptionsTag.setLevel(1);
        detectorOptionsBuilder.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.builder("errorCode");
        RequestBuilder errorCodeTag = new RequestBuilder();
        errorCodeTag.setLevel(2);
        errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object object, Object object0) {
        EncoderChecks.checkValue(object);
        ValueWriter valueWriter0 = (ValueWriter) object0;
        throw null;
    }
}
