package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds DraftStore from IConfig, ContactRepo and ClockSource. All are required, and the params
 * holder is only null-checked.
 */
public final class DraftFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new DraftStore(
              (IConfig) resolver.get(ClassReference.keyOf(IConfig.class), null, null),
              (ContactRepo) resolver.get(ClassReference.keyOf(ContactRepo.class), null, null),
              (ClockSource) resolver.get(ClassReference.keyOf(ClockSource.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public DraftFactory() {
   }
}
