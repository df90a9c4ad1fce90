/*
 * Builds a UserStatusStore from IConfig, PresenceSource and ClockSource, which it resolves from
 * the Koin scope it is handed. ServiceModulesKt registers it with options that append ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class UserStatusFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The dependencies are resolved left to right by type alone. params is null-checked and
      // otherwise unused.
      return new UserStatusStore(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (PresenceSource) resolver.get(Reflection.getOrCreateKotlinClass(PresenceSource.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public UserStatusFactory() {
   }
}
