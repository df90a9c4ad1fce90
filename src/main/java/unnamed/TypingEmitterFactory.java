package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds TypingEmitter from six required dependencies: IConfig, LocalDataSource, PeerRepo,
 * IdGenerator, AccountContext and ClockSource. The params holder is unused.
 */
public final class TypingEmitterFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new TypingEmitter(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (LocalDataSource) resolver.get(ClassReference.keyOf(LocalDataSource.class), null, null),
              (PeerRepo) resolver.get(ClassReference.keyOf(PeerRepo.class), null, null),
              (IdGenerator) resolver.get(ClassReference.keyOf(IdGenerator.class), null, null),
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public TypingEmitterFactory() {
   }
}
