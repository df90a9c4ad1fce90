/*
 * Object encoder for a stage and device pair, whose two field descriptors carry protobuf tags 1
 * and 2 and are built once in the static initialiser.
 */
package unnamed;

public final class StageDeviceEncoder implements ObjectEncoder {

    public static final StageDeviceEncoder INSTANCE = new StageDeviceEncoder();

    public static final FieldDescriptor STAGE_ID_DESCRIPTOR;

    public static final FieldDescriptor DEVICE_DESCRIPTOR;

    static {
        // Each descriptor carries its tag as a property, so stageId is tag 1 and device is tag 2;
        // two fields must not share a number.
        FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
        ProtoTagBuilder stageIdTag = new ProtoTagBuilder();
        stageIdTag.tag(1);
        STAGE_ID_DESCRIPTOR = stageIdBuilder.withProperty(stageIdTag.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        ProtoTagBuilder deviceTag = new ProtoTagBuilder();
        deviceTag.tag(2);
        DEVICE_DESCRIPTOR = deviceBuilder.withProperty(deviceTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object context) {
        TypeCheck.verify(value);
        // The context must be a ValueWriter; any other type fails this cast with a
        // ClassCastException.
        ValueWriter writer = (ValueWriter) context;
        // Always fails with a NullPointerException
        throw null;
    }
}
