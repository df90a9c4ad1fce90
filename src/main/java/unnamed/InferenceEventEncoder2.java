/*
 * Shared object encoder that describes three fields: logEventKey, eventCount and
 * inferenceDurationStats. They carry tags 1, 2 and 3 respectively, and all three descriptors are
 * built once in a static block when the class loads.
 */
package unnamed;

public final class InferenceEventEncoder2 implements ObjectEncoder {
    /**
     * Single shared instance; the encoder keeps no per-call state in fields.
     */
    public static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
    public static final FieldDescriptor2 logEventKeyDescriptor;
    public static final FieldDescriptor2 eventCountDescriptor;
    public static final FieldDescriptor2 inferenceDurationStatsDescriptor;

    static {
        // Each descriptor is built the same way: a builder by name, a FieldBuilder given the tag,
        // and the built property attached before the final build.
        FieldDescriptor2.Builder logEventKeyBuilder = FieldDescriptor2.builder("logEventKey");
        FieldBuilder logEventKeyField = new FieldBuilder();
        logEventKeyField.setTag(1);
        logEventKeyDescriptor = logEventKeyBuilder.withProperty(logEventKeyField.build()).build();
        FieldDescriptor2.Builder eventCountBuilder = FieldDescriptor2.builder("eventCount");
        FieldBuilder eventCountField = new FieldBuilder();
        eventCountField.setTag(2);
        eventCountDescriptor = eventCountBuilder.withProperty(eventCountField.build()).build();
        FieldDescriptor2.Builder inferenceDurationStatsBuilder = FieldDescriptor2.builder("inferenceDurationStats");
        FieldBuilder inferenceDurationStatsField = new FieldBuilder();
        inferenceDurationStatsField.setTag(3);
        inferenceDurationStatsDescriptor = inferenceDurationStatsBuilder.withProperty(inferenceDurationStatsField.build()).build();
    }

    @Override
    public final void encode(Object event, Object context) {
        ObjectChecks.requireType(event);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
