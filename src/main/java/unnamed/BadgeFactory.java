package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds BadgeCounter from IConfig alone. The params holder is checked for null but never used.
 */
public final class BadgeFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new BadgeCounter((IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public BadgeFactory() {
   }
}
