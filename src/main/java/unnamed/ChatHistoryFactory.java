/*
 * Constructs a ChatHistoryStore from eight collaborators looked up by type in the given Koin
 * scope, and invoke forwards the container's untyped arguments after casting them.
 * ServiceModulesKt attaches options to this definition that append ScopeTag and ReceiptSource.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ChatHistoryFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The arguments are resolved left to right with no qualifier, so the constructor receives
      // whatever single definition the scope holds for each type. params is checked for null but
      // never read.
      return new ChatHistoryStore(
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ProfileApi) resolver.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
              (TaskScheduler) resolver.get(Reflection.getOrCreateKotlinClass(TaskScheduler.class), null, null),
              (AccountStore) resolver.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null),
              (IdGenerator) resolver.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null),
              (CacheStore) resolver.get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null),
              (Capacity) resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   /**
    * Has no fields, so it is safe to share.
    */
   public ChatHistoryFactory() {
   }
}
