/*
 * Builds a PollDraftStore from IClient, IConfig, LocalDataSource and AutoJoinUpgradedRooms
 * resolved by type in the Koin scope handed to it. invoke casts the container's untyped arguments
 * and calls create.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class PollDraftFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The lookups run left to right, so AutoJoinUpgradedRooms is fetched last. params is
      // null-checked but unused.
      return new PollDraftStore(
              (IClient) resolver.get(Reflection.getOrCreateKotlinClass(IClient.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (LocalDataSource) resolver.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null),
              (AutoJoinUpgradedRooms) resolver.get(Reflection.getOrCreateKotlinClass(AutoJoinUpgradedRooms.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public PollDraftFactory() {
   }
}
