/*
 * Creates a Presence object from IConfig, ContactRepo and ClockSource resolved in the given Koin
 * scope. Its collaborators are the same three that DraftFactory uses, and its registration appends
 * ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class PresenceFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // Each dependency is fetched by type with no qualifier, in argument order, and params plays
      // no part.
      return new Presence(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ContactRepo) resolver.get(Reflection.getOrCreateKotlinClass(ContactRepo.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public PresenceFactory() {
   }
}
