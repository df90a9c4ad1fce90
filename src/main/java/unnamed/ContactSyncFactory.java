package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds ContactSync from six required dependencies: AccountContext, IConfig, ProfileApi,
 * TaskScheduler, DeliveryQueue and IdGenerator. The params holder is only null-checked.
 */
public final class ContactSyncFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new ContactSync(
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ProfileApi) resolver.get(ClassReference.keyOf(ProfileApi.class), null, null),
              (TaskScheduler) resolver.get(ClassReference.keyOf(TaskScheduler.class), null, null),
              (DeliveryQueue) resolver.get(ClassReference.keyOf(DeliveryQueue.class), null, null),
              (IdGenerator) resolver.get(ClassReference.keyOf(IdGenerator.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ContactSyncFactory() {
   }
}
