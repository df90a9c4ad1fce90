package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Builds ContactsCache from ISession and IPermissionOps. Both are required, and IPermissionOps may
 * resolve to the TimelineSync definition.
 */
public final class ContactsFactory implements Function2 {
   public final Object create(ResolverScope resolver, ParamsHolder params) {
      resolver.getClass();
      params.getClass();
      return new ContactsCache(
              (ISession) resolver.get(ClassReference.keyOf(ISession.class), null, null),
              (IPermissionOps) resolver.get(ClassReference.keyOf(IPermissionOps.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((ResolverScope) resolver, (ParamsHolder) params);
   }

   public ContactsFactory() {
   }
}
