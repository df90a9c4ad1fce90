package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds MessageRouter from IConfig, PeerRepo and ClockSource. Every lookup is mandatory, and the
 * params holder is not read.
 */
public final class MessageSyncFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new MessageRouter(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (PeerRepo) resolver.get(ClassReference.keyOf(PeerRepo.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null));
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public MessageSyncFactory() {
   }
}
