/*
 * Despite its name, this factory builds a RedactionStore from the single SyncCoordinator resolved
 * in the given Koin scope. ServiceModulesKt registers it with options that append ISession.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class StateFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // params is null-checked but unused, and SyncCoordinator is looked up by type alone.
      return new RedactionStore((SyncCoordinator) resolver.get(Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public StateFactory() {
   }
}
