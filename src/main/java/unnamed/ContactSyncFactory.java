/*
 * Creates a ContactSync from six collaborators resolved by type in the Koin scope it is handed.
 * invoke casts the raw container arguments and calls create, which builds a new object on each
 * call.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ContactSyncFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The lookups happen in the order listed, AccountContext first and IdGenerator last. A
      // failure on any of them stops construction, and params does not take part.
      return new ContactSync(
              (AccountContext) resolver.get(Reflection.getOrCreateKotlinClass(AccountContext.class), null, null),
              (IConfig) resolver.get(Reflection.getOrCreateKotlinClass(IConfig.class), null, null),
              (ProfileApi) resolver.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
              (TaskScheduler) resolver.get(Reflection.getOrCreateKotlinClass(TaskScheduler.class), null, null),
              (DeliveryQueue) resolver.get(Reflection.getOrCreateKotlinClass(DeliveryQueue.class), null, null),
              (IdGenerator) resolver.get(Reflection.getOrCreateKotlinClass(IdGenerator.class), null, null)
      );
   }

   /**
    * The casts throw ClassCastException on arguments of the wrong type.
    */
   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public ContactSyncFactory() {
   }
}
