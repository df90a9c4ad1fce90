/*
 * Singleton encoder whose static block builds two field descriptors:
 * handwritingRecognitionStrategy with level 1 and recognitionSchedulingStrategy with level 2.
 */
package unnamed;

public final class RecognitionConfigEncoder implements ObjectEncoder {
    public static final RecognitionConfigEncoder INSTANCE = new RecognitionConfigEncoder();

    // The field descriptors are built but not kept
    static {
        FieldDescriptor2.Builder handwritingField = FieldDescriptor2.builder("handwritingRecognitionStrategy");
        RequestBuilder requestBuilder = new RequestBuilder();
        // Each descriptor gets its own RequestBuilder, and the level is the only property set on
        // it.
        requestBuilder.setLevel(1);
        handwritingField.withProperty(requestBuilder.build()).build();
        FieldDescriptor2.Builder schedulingField = FieldDescriptor2.builder("recognitionSchedulingStrategy");
        RequestBuilder requestBuilder2 = new RequestBuilder();
        requestBuilder2.setLevel(2);
        schedulingField.withProperty(requestBuilder2.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Iterators.checkValue(value);
        ValueWriter objectEncoderContext = (ValueWriter) context;
        throw null;
    }
}
