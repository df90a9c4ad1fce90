package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds ConversationStore from ten required dependencies, including EventSubscriber and
 * LoginState. If any one cannot be resolved, construction fails, and the params holder is only
 * null-checked.
 */
public final class ConversationStoreFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new ConversationStore(
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (SettingsProvider) resolver.get(ClassReference.keyOf(SettingsProvider.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ProfileApi) resolver.get(ClassReference.keyOf(ProfileApi.class), null, null),
              (LoginState) resolver.get(ClassReference.keyOf(LoginState.class), null, null),
              (TaskScheduler) resolver.get(ClassReference.keyOf(TaskScheduler.class), null, null),
              (EventSubscriber) resolver.get(ClassReference.keyOf(EventSubscriber.class), null, null),
              (IdGenerator) resolver.get(ClassReference.keyOf(IdGenerator.class), null, null),
              (PresenceSource) resolver.get(ClassReference.keyOf(PresenceSource.class), null, null),
              (Capacity) resolver.get(ClassReference.keyOf(Capacity.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ConversationStoreFactory() {
   }
}
