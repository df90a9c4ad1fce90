/*
 * Encoder singleton whose static initializer builds two field descriptors: "options" with tag 1
 * and "errorCode" with tag 2. Encoding the object itself does not write any fields.
 */
package unnamed;

public final class ErrorEventEncoder4 implements ObjectEncoder {
    public static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();
    public static final FieldDescriptor OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    static {
        // Each descriptor is given its tag through a property built separately, then attached to
        // the builder. The tags are 1 and 2, in this order.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldBuilder optionsProperty = new FieldBuilder();
        optionsProperty.tag(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldBuilder errorCodeProperty = new FieldBuilder();
        errorCodeProperty.tag(2);
        ERROR_CODE_DESCRIPTOR = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        // The value is checked before the context is cast.
        EncoderValues.checkValue(object);
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // Encoding is not supported for this type; every call fails.
        throw null;
    }
}
