/*
 * Creates a RosterSync from AccountContext, ProfileApi, IConfig and PresenceSource, resolved in
 * the Koin scope the container supplies. invoke casts the untyped arguments first, and the
 * registration appends ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class RosterFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The lookups run in argument order and take no qualifier, so each returns the scope's
      // single definition for its type.
      return new RosterSync(
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (ProfileApi) resolver.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (PresenceSource) resolver.get(Reflection.getOrCreateKotlinClass(PresenceSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public RosterFactory() {
   }
}
