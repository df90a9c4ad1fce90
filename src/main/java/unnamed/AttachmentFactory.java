package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds AttachmentManager from nine required dependencies, including ReachabilityMonitor and
 * AppScope. If any of them is missing, creation fails. The params holder is never read.
 */
public final class AttachmentFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new AttachmentManager(
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (AccountStore) resolver.get(ClassReference.keyOf(AccountStore.class), null, null),
              (CacheStore) resolver.get(ClassReference.keyOf(CacheStore.class), null, null),
              (IdGenerator) resolver.get(ClassReference.keyOf(IdGenerator.class), null, null),
              (KeyValueStorage) resolver.get(ClassReference.keyOf(KeyValueStorage.class), null, null),
              (SettingsProvider) resolver.get(ClassReference.keyOf(SettingsProvider.class), null, null),
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ReachabilityMonitor) resolver.get(ClassReference.keyOf(ReachabilityMonitor.class), null, null),
              (AppScope) resolver.get(ClassReference.keyOf(AppScope.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public AttachmentFactory() {
   }
}
