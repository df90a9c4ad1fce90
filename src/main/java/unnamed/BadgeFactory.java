/*
 * Creates a BadgeCounter from the single IConfig resolved out of the given Koin scope, and invoke
 * casts the container's raw arguments before forwarding them to create.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class BadgeFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // params is null-checked but unused, so only the scope supplies input.
      return new BadgeCounter((IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public BadgeFactory() {
   }
}
