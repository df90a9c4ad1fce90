/*
 * Builds a PageLoader2 from ten dependencies resolved in the Koin scope that the container passes
 * in, with invoke casting the raw arguments and delegating to create. One of them,
 * TimelineEventRefetchLimits, is registered in the same scope by ServiceModulesKt through
 * createRefetchLimits.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ChannelFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // Each get passes no qualifier and no parameters, so every lookup is by type alone. The
      // lookups run in argument order, so RetryPolicy is resolved before
      // TimelineEventRefetchLimits.
      return new PageLoader2(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (IClient) resolver.get(Reflection.getOrCreateKotlinClass(IClient.class), null, null),
              (LocalDataSource) resolver.get(Reflection.getOrCreateKotlinClass(LocalDataSource.class), null, null),
              (SyncCoordinator) resolver.get(Reflection.getOrCreateKotlinClass(SyncCoordinator.class), null, null),
              (Policy) resolver.get(Reflection.getOrCreateKotlinClass(Policy.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null),
              (RetryPolicy) resolver.get(Reflection.getOrCreateKotlinClass(RetryPolicy.class), null, null),
              (TimelineEventRefetchLimits) resolver.get(Reflection.getOrCreateKotlinClass(TimelineEventRefetchLimits.class), null, null),
              (SearchIndex) resolver.get(Reflection.getOrCreateKotlinClass(SearchIndex.class), null, null),
              (Limits) resolver.get(Reflection.getOrCreateKotlinClass(Limits.class), null, null)
      );
   }

   /**
    * Casts the untyped Function2 arguments, and a wrong type throws ClassCastException before
    * create runs.
    */
   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public ChannelFactory() {
   }
}
