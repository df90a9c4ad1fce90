/*
 * A singleton ObjectEncoder whose static initializer builds two field descriptors: detectorOptions
 * with tag 1 and errorCode with tag 2. Each one attaches a property built by a FieldBuilder to a
 * descriptor builder created from the field's name.
 */
package unnamed;

public final class DetectorEventEncoder implements ObjectEncoder {
    public static final DetectorEventEncoder INSTANCE;
    public static final FieldDescriptor2 detectorOptionsDescriptor;
    public static final FieldDescriptor2 errorCodeDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) {
        Iterators.verify(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        INSTANCE = new DetectorEventEncoder();

        FieldDescriptor2.Builder builder = FieldDescriptor2.of("detectorOptions");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);

        // The FieldBuilder is built only after tag(1) is set, so the property attached here
        // carries tag 1; errorCode below follows the same steps with tag 2.
        detectorOptionsDescriptor = builder.withProperty(fieldBuilder.build()).build();

        FieldDescriptor2.Builder errorCodeBuilder = FieldDescriptor2.of("errorCode");
        FieldBuilder errorCodeFieldBuilder = new FieldBuilder();
        errorCodeFieldBuilder.tag(2);

        errorCodeDescriptor = errorCodeBuilder.withProperty(errorCodeFieldBuilder.build()).build();
    }
}
