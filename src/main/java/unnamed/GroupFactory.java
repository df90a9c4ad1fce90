package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds GroupManager from IConfig, ProfileLoader, AccountContext and AppScope. Each is a required
 * lookup, and the params holder is only null-checked.
 */
public final class GroupFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new GroupManager(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ProfileLoader) resolver.get(ClassReference.keyOf(ProfileLoader.class), null, null),
              (AccountContext) resolver.get(ClassReference.keyOf(AccountContext.class), null, null),
              (AppScope) resolver.get(ClassReference.keyOf(AppScope.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public GroupFactory() {
   }
}
