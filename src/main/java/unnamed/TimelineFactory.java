/*
 * Builds a TimelineSync from SyncCoordinator and LoginState resolved in the Koin scope the
 * container passes. ServiceModulesKt registers it with options that append IPermissionOps.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class TimelineFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // SyncCoordinator is fetched first, then LoginState, each by type with no qualifier.
      return new TimelineSync(
              (SyncCoordinator) resolver.get(Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, null),
              (LoginState) resolver.get(Reflection.getOrCreateKotlinClass(LoginState.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public TimelineFactory() {
   }
}
