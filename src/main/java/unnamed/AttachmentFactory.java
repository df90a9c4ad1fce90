/*
 * Builds an AttachmentManager from nine collaborators that it resolves by type from the Koin scope
 * it is given. The container calls invoke with untyped arguments, and invoke casts them and
 * delegates to create. ServiceModulesKt registers this factory in its scoped module, with options
 * that append ScopeTag and EventSubscriber.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class AttachmentFactory implements Function2 {
   /**
    * Both arguments are null-checked through getClass, which throws NullPointerException on null,
    * but params is never read. Java evaluates the constructor arguments left to right, so if the
    * IConfig lookup throws, the six types before it have already been resolved and no manager is
    * built.
    */
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      return new AttachmentManager(
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (AccountStore) resolver.get(Reflection.getOrCreateKotlinClass(AccountStore.class), null, null),
              (CacheStore) resolver.get(Reflection.getOrCreateKotlinClass(CacheStore.class), null, null),
              (IdGenerator) resolver.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null),
              (KeyValueStorage) resolver.get(Reflection.getOrCreateKotlinClass(KeyValueStorage.class), null, null),
              (SettingsProvider) resolver.get(Reflection.getOrCreateKotlinClass(SettingsProvider.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ReachabilityMonitor) resolver.get(Reflection.getOrCreateKotlinClass(ReachabilityMonitor.class), null, null),
              (AppScope) resolver.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null)
      );
   }

   /**
    * The casts throw ClassCastException if the container passes anything other than a Scope and a
    * ParametersHolder.
    */
   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   /**
    * Has no fields, so one instance can serve any number of create calls.
    */
   public AttachmentFactory() {
   }
}
