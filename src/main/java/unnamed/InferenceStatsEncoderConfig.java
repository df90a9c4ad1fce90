/*
 * Object encoder exposed as one shared INSTANCE. Its static block builds descriptors for three
 * named fields, logEventKey, eventCount and inferenceDurationStats. Each descriptor gets a
 * property built from its own RequestBuilder, with the level set to 1, 2 and 3 respectively.
 * encode first requires a non-null object and then treats the writer as a ValueWriter.
 */
package unnamed;

public final class InferenceStatsEncoderConfig implements ObjectEncoder {
    public static final InferenceStatsEncoderConfig INSTANCE = new InferenceStatsEncoderConfig();

    static {
        FieldDescriptor2.Builder logEventKeyBuilder = FieldDescriptor2.builder("logEventKey");
        RequestBuilder logEventKeyProperty = new RequestBuilder();
        logEventKeyProperty.setLevel(1);
        logEventKeyBuilder.withProperty(logEventKeyProperty.build()).build();
        FieldDescriptor2.Builder eventCountBuilder = FieldDescriptor2.builder("eventCount");
        RequestBuilder eventCountProperty = new RequestBuilder();
        eventCountProperty.setLevel(2);
        eventCountBuilder.withProperty(eventCountProperty.build()).build();
        FieldDescriptor2.Builder inferenceDurationStatsBuilder = FieldDescriptor2.builder("inferenceDurationStats");
        RequestBuilder inferenceDurationStatsProperty = new RequestBuilder();
        inferenceDurationStatsProperty.setLevel(3);
        inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsProperty.build()).build();
    }

    @Override
    public final void encode(Object obj, Object writer) {
        Iterators.checkNotNull(obj);
        final ValueWriter valueWriter = (ValueWriter) writer;
        throw null;
    }
}
