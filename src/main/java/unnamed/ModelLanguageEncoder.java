/*
 * Provides a shared encoder instance and a field descriptor named modelLanguage, carrying protobuf
 * tag 1, both built once at class load.
 */
package unnamed;

public final class ModelLanguageEncoder implements FieldObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE;
    public static final FieldDescriptor2 MODEL_LANGUAGE_DESCRIPTOR;

    static {
        INSTANCE = new ModelLanguageEncoder();
        // The descriptor's field name and its tag are fixed here for the class's lifetime.
        FieldDescriptor2.Builder builder = FieldDescriptor2.builder("modelLanguage");
        ProtobufTag tag = new ProtobufTag();
        tag.setTag(1);
        MODEL_LANGUAGE_DESCRIPTOR = builder.withProperty(tag.build()).build();
    }

    @Override
    public final void encode(Object value, Object writer) {
        Iterators.checkValue(value);
        ValueWriter valueWriter = (ValueWriter) writer;
        throw null;
    }
}
