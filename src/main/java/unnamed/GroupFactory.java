/*
 * Builds a GroupManager from four collaborators resolved by type in the given Koin scope, and
 * invoke casts the container's untyped arguments for create. ServiceModulesKt attaches options
 * that append ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class GroupFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The resolution order is IConfig, ProfileLoader, AccountContext, then AppScope. A missing
      // type stops construction at that point, and params is ignored after its null check.
      return new GroupManager(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ProfileLoader) resolver.get(Reflection.getOrCreateKotlinClass(ProfileLoader.class), null, null),
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (AppScope) resolver.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public GroupFactory() {
   }
}
