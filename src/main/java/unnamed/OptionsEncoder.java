/*
 * Singleton ObjectEncoder. Its static block builds a field descriptor named optionsType with a
 * level-1 property and discards the result. encode checks its first argument and then throws
 * NullPointerException.
 */
package unnamed;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldDescriptor2.Builder sdkVersion = FieldDescriptor2.builder("optionsType");
        RequestBuilder annotation = new RequestBuilder();
        annotation.setLevel(1);
        sdkVersion.withProperty(annotation.build()).build();
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        Iterators.check(obj);
        ValueWriter objectEncoderContext = (ValueWriter) obj2;
        throw null;
    }
}
