package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds TypingIndicator from IConfig, ITypingNotifier and ClockSource. None of them is optional,
 * so each must be registered.
 */
public final class TypingFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new TypingIndicator(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ITypingNotifier) resolver.get(ClassReference.keyOf(ITypingNotifier.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public TypingFactory() {
   }
}
