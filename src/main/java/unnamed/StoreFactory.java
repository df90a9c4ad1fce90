/*
 * Despite its name, this factory builds a PermissionUpdater from IConfig and ReadMarkerStore
 * resolved by type in the Koin scope it receives. Its registration appends ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class StoreFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // IConfig is resolved before ReadMarkerStore, and params plays no part.
      return new PermissionUpdater(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ReadMarkerStore) resolver.get(Reflection.getOrCreateKotlinClass(ReadMarkerStore.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public StoreFactory() {
   }
}
