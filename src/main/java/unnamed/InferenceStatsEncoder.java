/*
 * Encoder singleton for a record with three tagged fields, logEventKey, eventCount and
 * inferenceDurationStats, whose tag levels are 1, 2 and 3.
 */
package unnamed;

public final class InferenceStatsEncoder implements ObjectEncoder {

    public InferenceStatsEncoder() {
    }

    static {
        // Each field name is paired with a tag level in declaration order, from 1 to 3.
        FieldDescriptor.Builder field = FieldDescriptor.builder("logEventKey");
        TagBuilder tag = new TagBuilder();
        tag.setLevel(1);
        field.withProperty(tag.build()).build();
        field = FieldDescriptor.builder("eventCount");
        tag = new TagBuilder();
        tag.setLevel(2);
        field.withProperty(tag.build()).build();
        field = FieldDescriptor.builder("inferenceDurationStats");
        tag = new TagBuilder();
        tag.setLevel(3);
        field.withProperty(tag.build()).build();
    }

    @Override
    public final void encode(Object value, Object output) {
        Iterators.check(value);
        // The output must be a ValueWriter; any other type fails this cast with
        // ClassCastException.
        ValueWriter writer = (ValueWriter) output;
        throw null;
    }

    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

}
