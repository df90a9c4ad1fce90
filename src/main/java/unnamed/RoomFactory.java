package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds RoomManager from twelve required dependencies, passed in constructor order. Reordering
 * these lookups changes which argument each value fills when types are shared.
 */
public final class RoomFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new RoomManager(
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (ProfileApi) resolver.get(ClassReference.keyOf(ProfileApi.class), null, null),
              (IClient) resolver.get(ClassReference.keyOf(IClient.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (KeyValueStorage) resolver.get(ClassReference.keyOf(KeyValueStorage.class), null, null),
              (IdGenerator) resolver.get(ClassReference.keyOf(IdGenerator.class), null, null),
              (PresenceSource) resolver.get(ClassReference.keyOf(PresenceSource.class), null, null),
              (TaskScheduler) resolver.get(ClassReference.keyOf(TaskScheduler.class), null, null),
              (DeliveryQueue) resolver.get(ClassReference.keyOf(DeliveryQueue.class), null, null),
              (MatrixClient) resolver.get(ClassReference.keyOf(MatrixClient.class), null, null),
              (MessageLogger) resolver.get(ClassReference.keyOf(MessageLogger.class), null, null),
              (Capacity) resolver.get(ClassReference.keyOf(Capacity.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public RoomFactory() {
   }
}
