package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds PermissionUpdater from IConfig and ReadMarkerStore. Both are required lookups, and the
 * params holder is unused.
 */
public final class StoreFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new PermissionUpdater(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ReadMarkerStore) resolver.get(ClassReference.keyOf(ReadMarkerStore.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public StoreFactory() {
   }
}
