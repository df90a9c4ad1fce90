package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds RoomSummaryCalculator, not a conversation type. All ten dependencies are required, and if
 * any one is missing, creating the instance fails.
 */
public final class ConversationFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new RoomSummaryCalculator(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (LocalDataSource) resolver.get(ClassReference.keyOf(LocalDataSource.class), null, null),
              (PeerRepo) resolver.get(ClassReference.keyOf(PeerRepo.class), null, null),
              (RoomNameLoader) resolver.get(ClassReference.keyOf(RoomNameLoader.class), null, null),
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null),
              (DeleteRoomsOnLeave) resolver.get(ClassReference.keyOf(DeleteRoomsOnLeave.class), null, null),
              (CryptoProvider) resolver.get(ClassReference.keyOf(CryptoProvider.class), null, null),
              (KeyStore3) resolver.get(ClassReference.keyOf(KeyStore3.class), null, null),
              (AppScope) resolver.get(ClassReference.keyOf(AppScope.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ConversationFactory() {
   }
}
