/*
 * Singleton encoder for an array type with two fields, "type" and "dims". The static block builds
 * their descriptors with levels 1 and 2, in that order.
 */
package unnamed;

public final class ArrayTypeSerializer implements ObjectEncoder {
    public static final ArrayTypeSerializer INSTANCE = new ArrayTypeSerializer();

    static {
        FieldDescriptor2.Builder typeBuilder = FieldDescriptor2.builder("type");
        RequestBuilder annotation = new RequestBuilder();
        annotation.setLevel(1);
        typeBuilder.withProperty(annotation.build()).build();
        FieldDescriptor2.Builder dimsBuilder = FieldDescriptor2.builder("dims");
        RequestBuilder annotation2 = new RequestBuilder();
        annotation2.setLevel(2);
        dimsBuilder.withProperty(annotation2.build()).build();
    }

    @Override
    public final void serialize(Object obj, Object obj2) {
        TypeChecks.check(obj);
        // The second argument is the output context and must be a ValueWriter, or the cast fails.
        ValueWriter objectEncoderContext = (ValueWriter) obj2;

        throw null;
    }
}
