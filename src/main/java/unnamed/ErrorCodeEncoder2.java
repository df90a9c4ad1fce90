/*
 * Shared ObjectEncoder singleton. Its static initializer runs once when the class loads and builds
 * a descriptor for the field errorCode, with a property from a RequestBuilder set to level 1.
 */
package unnamed;

public final class ErrorCodeEncoder2 implements ObjectEncoder {

    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    @Override
    public final void encode(final Object obj, final Object fieldValueWriter) {
        TypeChecks.check(obj);
        ValueWriter writer = (ValueWriter) fieldValueWriter;
        throw null;
    }



    static {
        FieldDescriptor2.Builder builder = FieldDescriptor2.of("errorCode");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setLevel(1);
        builder.withProperty(requestBuilder.build()).build();
    }
}
