package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds PageLoader2. It needs TimelineEventRefetchLimits and RetryPolicy from this scope, along
 * with the other eight required types. If any one is missing, construction fails.
 */
public final class ChannelFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new PageLoader2(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (IClient) resolver.get(ClassReference.keyOf(IClient.class), null, null),
              (LocalDataSource) resolver.get(ClassReference.keyOf(LocalDataSource.class), null, null),
              (SyncCoordinator) resolver.get(ClassReference.keyOf(SyncCoordinator.class), null, null),
              (Policy) resolver.get(ClassReference.keyOf(Policy.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null),
              (RetryPolicy) resolver.get(ClassReference.keyOf(RetryPolicy.class), null, null),
              (TimelineEventRefetchLimits) resolver.get(ClassReference.keyOf(TimelineEventRefetchLimits.class), null, null),
              (SearchIndex) resolver.get(ClassReference.keyOf(SearchIndex.class), null, null),
              (Limits) resolver.get(ClassReference.keyOf(Limits.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ChannelFactory() {
   }
}
