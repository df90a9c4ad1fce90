package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds ServerInfoSyncer from IMessage, IIgnore and IProfile2. All are required, and the params
 * holder is only null-checked.
 */
public final class ProfileFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new ServerInfoSyncer(
              (IMessage) resolver.get(ClassReference.keyOf(IMessage.class), null, null),
              (IIgnore) resolver.get(ClassReference.keyOf(IIgnore.class), null, null),
              (IProfile2) resolver.get(ClassReference.keyOf(IProfile2.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ProfileFactory() {
   }
}
