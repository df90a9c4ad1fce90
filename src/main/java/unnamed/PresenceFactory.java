package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds Presence from the resolver's IConfig, ContactRepo and ClockSource. All three must be
 * resolvable, or the lookup fails.
 */
public final class PresenceFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new Presence(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ContactRepo) resolver.get(ClassReference.keyOf(ContactRepo.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public PresenceFactory() {
   }
}
