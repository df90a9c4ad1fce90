/*
 * Despite its name, this factory builds a MessageRouter from IConfig, PeerRepo and ClockSource
 * resolved in the given Koin scope. ServiceModulesKt registers it under MessageRouter, with
 * options that append ScopeTag and AsyncMarker.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class MessageSyncFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The three lookups run in the order written, and none uses a qualifier or the params
      // argument.
      return new MessageRouter(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (PeerRepo) resolver.get(Reflection.getOrCreateKotlinClass(PeerRepo.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public MessageSyncFactory() {
   }
}
