/*
 * Singleton ObjectEncoder that declares two field descriptors, "options" with tag 1 and
 * "errorCode" with tag 2. encode checks that the value is not null and treats the second argument
 * as an EncoderContext.
 */
package unnamed;

public final class OptionsErrorEncoder implements ObjectEncoder {
    public static final FieldDescriptor2 OPTIONS_DESCRIPTOR;
    public static final FieldDescriptor2 ERROR_CODE_DESCRIPTOR;
    public static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();

    static {
        // Each descriptor is built from its field name, plus a property that carries the numeric
        // tag from a FieldBuilder.
        FieldDescriptor2.Builder builderOf = FieldDescriptor2.of("options");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.tag(1);
        OPTIONS_DESCRIPTOR = builderOf.withProperty(fieldBuilder.build()).build();
        FieldDescriptor2.Builder builderOf2 = FieldDescriptor2.of("errorCode");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.tag(2);
        ERROR_CODE_DESCRIPTOR = builderOf2.withProperty(fieldBuilder3.build()).build();
    }

    @Override
    public final void encode(final Object value, final Object obj) {
        Iterators.checkNotNull(value);
        final EncoderContext context = (EncoderContext) obj;
        throw null;
    }
}
