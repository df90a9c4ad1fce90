package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds SubscriptionManager from IConfig alone. The params holder is checked for null but not
 * read.
 */
public final class SubscriptionFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new SubscriptionManager((IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public SubscriptionFactory() {
   }
}
