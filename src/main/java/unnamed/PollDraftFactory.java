package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds PollDraftStore from IClient, IConfig, LocalDataSource and AutoJoinUpgradedRooms, all of
 * which must resolve. The params holder is not used.
 */
public final class PollDraftFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new PollDraftStore(
              (IClient) resolver.get(ClassReference.keyOf(IClient.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (LocalDataSource) resolver.get(ClassReference.keyOf(LocalDataSource.class), null, null),
              (AutoJoinUpgradedRooms) resolver.get(ClassReference.keyOf(AutoJoinUpgradedRooms.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public PollDraftFactory() {
   }
}
