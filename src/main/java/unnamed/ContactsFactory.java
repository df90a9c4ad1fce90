/*
 * Builds a ContactsCache from an ISession and an IPermissionOps resolved in the given Koin scope.
 * In ServiceModulesKt its options append RetryPolicy and, unlike most definitions there, no
 * ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ContactsFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // params is null-checked but ignored, and both dependencies come from the scope by type
      // only.
      return new ContactsCache(
              (ISession) resolver.get(Reflection.getOrCreateKotlinClass(ISession.class), null, null),
              (IPermissionOps) resolver.get(Reflection.getOrCreateKotlinClass(IPermissionOps.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public ContactsFactory() {
   }
}
