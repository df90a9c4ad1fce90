/*
 * Singleton ObjectEncoder. Its static initializer runs once at class load and builds a descriptor
 * for a field named errorCode, with a property made by a RequestBuilder set to level 1.
 */
package unnamed;

public final class ErrorCodeEncoder4 implements ObjectEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        FieldDescriptor2.Builder builderOf = FieldDescriptor2.of("errorCode");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setLevel(1);
        builderOf.withProperty(requestBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Iterators.requireNonNull(obj);
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw new NullPointerException();
    }
}
