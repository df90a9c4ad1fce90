/*
 * A single shared encoder whose class setup describes two fields, eventType tagged with level 1
 * and errorCode tagged with level 2, each through a FieldDescriptor builder given a TagBuilder
 * property.
 */
package unnamed;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE;
    
    static {
        ErrorEventEncoder errorEventEncoder;

        errorEventEncoder = new ErrorEventEncoder();
        INSTANCE = errorEventEncoder;

        FieldDescriptor.Builder errorEventEncoderBuilder = FieldDescriptor.builder("eventType");

        TagBuilder errorEventEncoderBuilderBuilder = new TagBuilder();
        errorEventEncoderBuilderBuilder.setLevel(1);
        errorEventEncoderBuilder.withProperty(errorEventEncoderBuilderBuilder.build()).build();


        // The builder variable is reused for the second field; by this point the first descriptor
        // has already been built.
        errorEventEncoderBuilder = FieldDescriptor.builder("errorCode");

        TagBuilder errorEventEncoderBuilderBuilder2 = new TagBuilder();
        errorEventEncoderBuilderBuilder2.setLevel(2);
        errorEventEncoderBuilder.withProperty(errorEventEncoderBuilderBuilder2.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        Casts.requireInstance(value);

        ValueWriter valueWriter = (ValueWriter)context;

        throw null;
    }
}
