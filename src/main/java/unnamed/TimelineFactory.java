package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds TimelineSync from SyncCoordinator and LoginState. Both are required, and the params
 * holder is unused.
 */
public final class TimelineFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new TimelineSync(
              (SyncCoordinator) resolver.get(ClassReference.keyOf(SyncCoordinator.class), null, null),
              (LoginState) resolver.get(ClassReference.keyOf(LoginState.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public TimelineFactory() {
   }
}
