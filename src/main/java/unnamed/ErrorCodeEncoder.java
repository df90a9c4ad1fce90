/*
 * Exposes a singleton encoder and a field descriptor named errorCode, built once in the static
 * block with an annotation configured by gbo.a(1).
 */
package unnamed;

public final class ErrorCodeEncoder implements hkd {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final jt7 errorCodeDescriptor;

    static {
        jt7.b builder = jt7.a("errorCode");
        gbo annotationBuilder = new gbo();
        annotationBuilder.a(1);
        errorCodeDescriptor = builder.b(annotationBuilder.b()).a();
    }

    @Override
    public final void a(Object obj, Object obj2) {
        m7c.a(obj);
        ikd context = (ikd) obj2;
        throw null;
    }
}
