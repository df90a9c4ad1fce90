/*
 * Despite its name, this factory builds a RoomSummaryCalculator, which it wires from ten
 * collaborators resolved by type in the Koin scope it receives. invoke casts the container's
 * untyped arguments and delegates to create. ServiceModulesKt registers it under the
 * RoomSummaryCalculator type, with options that append ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ConversationFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The ten lookups run left to right, from IConfig through AppScope, and none passes a
      // qualifier. If KeyStore3 cannot be resolved, the eight types before it have already been
      // fetched and no calculator is built.
      return new RoomSummaryCalculator(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (LocalDataSource) resolver.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null),
              (PeerRepo) resolver.get(Reflection.getOrCreateKotlinClass(PeerRepo.class), null, null),
              (RoomNameLoader) resolver.get(Reflection.getOrCreateKotlinClass(RoomNameLoader.class), null, null),
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null),
              (DeleteRoomsOnLeave) resolver.get(Reflection.getOrCreateKotlinClass(DeleteRoomsOnLeave.class), null, null),
              (CryptoProvider) resolver.get(Reflection.getOrCreateKotlinClass(CryptoProvider.class), null, null),
              (KeyStore3) resolver.get(Reflection.getOrCreateKotlinClass(KeyStore3.class), null, null),
              (AppScope) resolver.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null)
      );
   }

   /**
    * The casts reject any argument that is not a Scope or a ParametersHolder with
    * ClassCastException.
    */
   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public ConversationFactory() {
   }
}
