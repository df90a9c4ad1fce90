/*
 * Builds a ConversationStore from ten collaborators resolved by type in the given Koin scope, with
 * invoke casting the raw container arguments and calling create. Its registration in
 * ServiceModulesKt appends ScopeTag through configureConversationStore.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ConversationStoreFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The lookups run in argument order, and each one is unqualified and takes no parameters.
      // EventSubscriber resolved here is the same type that configureAttachmentManager appends to
      // the AttachmentManager definition. params is checked for null but never used.
      return new ConversationStore(
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (SettingsProvider) resolver.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ProfileApi) resolver.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
              (LoginState) resolver.get(Reflection.getOrCreateKotlinClass(LoginState.class), null, null),
              (TaskScheduler) resolver.get(Reflection.getOrCreateKotlinClass(TaskScheduler.class), null, null),
              (EventSubscriber) resolver.get(Reflection.getOrCreateKotlinClass(EventSubscriber.class), null, null),
              (IdGenerator) resolver.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null),
              (PresenceSource) resolver.get(Reflection.getOrCreateKotlinClass(PresenceSource.class), null, null),
              (Capacity) resolver.get(Reflection.getOrCreateKotlinClass(Capacity.class), null, null)
      );
   }

   /**
    * Casting happens here, so create always sees typed arguments.
    */
   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   /**
    * Has no fields, so one instance can build any number of stores.
    */
   public ConversationStoreFactory() {
   }
}
