/*
 * Function1 that captures a session handle, a setup source, a resolved type and type attributes
 * when constructed. On each invoke it casts the argument to SetupRequest and calls
 * SetupSource.setup with scope, source, config, options and request, in that order. An argument
 * that is not a SetupRequest fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SetupFunction implements Function1 {
   public final SetupSource source;
   public final ResolvedType config;
   public final JavaTypeAttributes options;
   public final SessionHandle scope;

   @Override
   public Object invoke(Object object) {
      return SetupSource.setup(scope, source, config, options, (SetupRequest) object);
   }

   public SetupFunction(SessionHandle scope, SetupSource source, ResolvedType config, JavaTypeAttributes options) {
      this.scope = scope;
      this.source = source;
      this.config = config;
      this.options = options;
   }
}
