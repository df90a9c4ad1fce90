package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds RosterSync from AccountContext, ProfileApi, IConfig and PresenceSource. All four are
 * required.
 */
public final class RosterFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new RosterSync(
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (ProfileApi) resolver.get(ClassReference.keyOf(ProfileApi.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (PresenceSource) resolver.get(ClassReference.keyOf(PresenceSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public RosterFactory() {
   }
}
