package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds ChatHistoryStore from eight required dependencies, ending with Capacity. If any lookup
 * fails, construction fails, and the params holder is only null-checked.
 */
public final class ChatHistoryFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new ChatHistoryStore(
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ProfileApi) resolver.get(ClassReference.keyOf(ProfileApi.class), null, null),
              (TaskScheduler) resolver.get(ClassReference.keyOf(TaskScheduler.class), null, null),
              (AccountStore) resolver.get(ClassReference.keyOf(AccountStore.class), null, null),
              (IdGenerator) resolver.get(ClassReference.keyOf(IdGenerator.class), null, null),
              (CacheStore) resolver.get(ClassReference.keyOf(CacheStore.class), null, null),
              (Capacity) resolver.get(ClassReference.keyOf(Capacity.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ChatHistoryFactory() {
   }
}
