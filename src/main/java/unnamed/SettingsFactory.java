/*
 * Creates a fresh Settings with no dependencies, for the singleton definition in ServiceModulesKt.
 * invoke casts the container's untyped arguments first.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class SettingsFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // Nothing is resolved from the scope, and both arguments are only null-checked.
      return new Settings();
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }
}
