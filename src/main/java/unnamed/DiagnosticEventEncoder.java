/*
 * Singleton ObjectEncoder. Its static block builds field descriptors for "source" at level 1 and
 * "errorCode" at level 2, each annotated through a WeakCache builder.
 */
package unnamed;

public final class DiagnosticEventEncoder implements ObjectEncoder {
    public static final DiagnosticEventEncoder INSTANCE = new DiagnosticEventEncoder();

    // The field descriptors are built but not kept
    static {
        FieldDescriptor2.Builder builderBuilder = FieldDescriptor2.builder("source");
        WeakCache observabilityBuilder = new WeakCache();
        observabilityBuilder.setLevel(1);
        builderBuilder.annotation(observabilityBuilder.build()).build();

        FieldDescriptor2.Builder builderBuilder2 = FieldDescriptor2.builder("errorCode");
        WeakCache observabilityBuilder2 = new WeakCache();
        observabilityBuilder2.setLevel(2);
        builderBuilder2.annotation(observabilityBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // A null obj is rejected by Iterators.requireNonNull before the context is cast to
        // ValueWriter.
        Iterators.requireNonNull(obj);
        ValueWriter valueWriter = (ValueWriter) objectEncoderContext;
        throw null;
    }
}
