/*
 * Singleton encoder whose static block builds two field descriptors, "metric" with tag 1 and
 * "result" with tag 2.
 */
package unnamed;

/**
 * Encoder describing the "metric" and "result" fields.
 */
public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();
    public static final FieldDescriptor2 METRIC_DESCRIPTOR;
    public static final FieldDescriptor2 RESULT_DESCRIPTOR;

    static {
        // Each descriptor is built by setting the tag on a new FieldBuilder and attaching the
        // built value as a property of a named descriptor builder.
        FieldDescriptor2.Builder metricBuilder = FieldDescriptor2.builder("metric");
        FieldBuilder fieldBuilder1 = new FieldBuilder();
        fieldBuilder1.tag(1);
        METRIC_DESCRIPTOR = metricBuilder.withProperty(fieldBuilder1.build()).build();
        FieldDescriptor2.Builder resultBuilder = FieldDescriptor2.builder("result");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.tag(2);
        RESULT_DESCRIPTOR = resultBuilder.withProperty(fieldBuilder2.build()).build();
    }

    @Override
    public final void encode(Object obj, Object writer) {
        // EncodedValues.check runs on the object before the writer is cast.
        EncodedValues.check(obj);
        ValueWriter valueWriter = (ValueWriter) writer;
        throw null;
    }
}
