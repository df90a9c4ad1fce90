/*
 * Encoder singleton whose static block builds descriptors for four fields, tagged 1 to 4 in
 * declaration order.
 */
package unnamed;

public final class InferenceEventEncoder implements hkd {
    public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    static {

        // Each descriptor pairs a field name with the numeric tag set on a new fno, and jt7's
        // builder attaches it.
        jt7.b builder = jt7.a("inferenceCommonLogEvent");
        fno tag = new fno();
        tag.a(1);
        builder.b(tag.b()).a();
        builder = jt7.a("detectorOptions");
        tag = new fno();
        tag.a(2);
        builder.b(tag.b()).a();
        builder = jt7.a("imageInfo");
        tag = new fno();
        tag.a(3);
        builder.b(tag.b()).a();
        builder = jt7.a("detectedFaces");
        tag = new fno();
        tag.a(4);
        builder.b(tag.b()).a();
    }

    @Override
    public final void a(Object event, Object context) {
        m7c.a(event);
        ikd encoderContext = (ikd) context;
        throw null;
    }
}
