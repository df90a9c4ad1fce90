/*
 * Shared encoder instance whose static initializer builds a descriptor named "errorCode" from a
 * builder set with 1 and does not keep the result.
 */
package unnamed;

public final class ErrorCodeEncoder5 implements hkd {
   public static final ErrorCodeEncoder5 INSTANCE = new ErrorCodeEncoder5();

   @Override
   public final void a(Object value, Object output) {
      m7c.a(value);
      hkdContextHolder: {
      }
      // The output argument must be an ikd, or the cast fails before the throw.
      ikd context = (ikd)output;
      // Always ends with a NullPointerException
      throw null;
   }

   static {
      jt7.b builder = jt7.a("errorCode");
      fno protoBuilder = new fno();
      protoBuilder.a(1);
      builder.b(protoBuilder.b()).a();
   }
}
