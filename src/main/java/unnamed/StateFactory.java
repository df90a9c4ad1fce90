package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds RedactionStore from SyncCoordinator alone. The params holder is only null-checked.
 */
public final class StateFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new RedactionStore((SyncCoordinator) resolver.get(ClassReference.keyOf(SyncCoordinator.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public StateFactory() {
   }
}
