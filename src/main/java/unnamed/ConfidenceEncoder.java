/*
 * Builds a field key named "confidence" once in the static block, with the gbo field builder set
 * to 1, for use by this encoder's shared instance.
 */
package unnamed;

public final class ConfidenceEncoder implements hkd {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    public static final jt7 confidenceKey;

    static {
        jt7.b builder = jt7.a("confidence");
        gbo fieldBuilder = new gbo();
        fieldBuilder.a(1);
        confidenceKey = builder.b(fieldBuilder.b()).a();
    }

    @Override
    public final void a(Object value, Object target) {
        m7c.a(value);
        ikd context = (ikd) target;
        throw null;
    }
}
