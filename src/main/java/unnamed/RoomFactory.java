/*
 * Builds a RoomManager from twelve collaborators resolved by type in the given Koin scope, the
 * longest list of any factory class here. invoke casts the raw container arguments and delegates
 * to create. ServiceModulesKt registers it with options that append ScopeTag and RoomSource.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class RoomFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The arguments are resolved in the order written, from AccountContext to Capacity, each by
      // type only. If MatrixClient is missing, nine lookups have already succeeded and
      // construction stops there. params does not contribute.
      return new RoomManager(
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (ProfileApi) resolver.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
              (IClient) resolver.get(Reflection.getOrCreateKotlinClass(IClient.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (KeyValueStorage) resolver.get(Reflection.getOrCreateKotlinClass(KeyValueStorage.class), null, null),
              (IdGenerator) resolver.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null),
              (PresenceSource) resolver.get(Reflection.getOrCreateKotlinClass(PresenceSource.class), null, null),
              (TaskScheduler) resolver.get(Reflection.getOrCreateKotlinClass(TaskScheduler.class), null, null),
              (DeliveryQueue) resolver.get(Reflection.getOrCreateKotlinClass(DeliveryQueue.class), null, null),
              (MatrixClient) resolver.get(Reflection.getOrCreateKotlinClass(MatrixClient.class), null, null),
              (MessageLogger) resolver.get(Reflection.getOrCreateKotlinClass(MessageLogger.class), null, null),
              (Capacity) resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null)
      );
   }

   /**
    * The casts throw ClassCastException when handed anything other than a Scope and a
    * ParametersHolder.
    */
   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public RoomFactory() {
   }
}
