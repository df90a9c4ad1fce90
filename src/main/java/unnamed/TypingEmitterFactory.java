/*
 * Builds a TypingEmitter from six collaborators resolved by type in the given Koin scope. invoke
 * casts the raw container arguments for create, and the registration appends ScopeTag and
 * AsyncMarker.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class TypingEmitterFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The lookups run left to right from IConfig to ClockSource. If AccountContext is missing,
      // four lookups have already succeeded and no emitter is built. params is ignored.
      return new TypingEmitter(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (LocalDataSource) resolver.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null),
              (PeerRepo) resolver.get(Reflection.getOrCreateKotlinClass(PeerRepo.class), null, null),
              (IdGenerator) resolver.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null),
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public TypingEmitterFactory() {
   }
}
