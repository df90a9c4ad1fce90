package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds UserStatusStore from IConfig, PresenceSource and ClockSource. All three are required, and
 * the params holder is only null-checked.
 */
public final class UserStatusFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new UserStatusStore(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (PresenceSource) resolver.get(ClassReference.keyOf(PresenceSource.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public UserStatusFactory() {
   }
}
