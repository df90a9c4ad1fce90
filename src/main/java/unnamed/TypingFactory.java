/*
 * Creates a TypingIndicator from IConfig, ITypingNotifier and ClockSource resolved in the given
 * Koin scope, with options in ServiceModulesKt that append ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class TypingFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The three lookups run in argument order with no qualifier, and params is not read.
      return new TypingIndicator(
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ITypingNotifier) resolver.get(Reflection.getOrCreateKotlinClass(ITypingNotifier.class), null, null),
              (ClockSource) resolver.get(Reflection.getOrCreateKotlinClass(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public TypingFactory() {
   }
}
