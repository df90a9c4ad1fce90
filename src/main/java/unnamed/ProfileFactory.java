/*
 * Despite its name, this factory builds a ServerInfoSyncer from IMessage, IIgnore and IProfile2,
 * all resolved from the Koin scope the container passes. ServiceModulesKt registers it under
 * ServerInfoSyncer, with options that append ScopeTag.
 */
package unnamed;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

public final class ProfileFactory implements Function2 {
   public final Object create(Scope resolver, ParametersHolder params) {
      resolver.getClass();
      params.getClass();
      // The three lookups happen left to right, and params is checked for null but never used.
      return new ServerInfoSyncer(
              (IMessage) resolver.get(Reflection.getOrCreateKotlinClass(IMessage.class), null, null),
              (IIgnore) resolver.get(Reflection.getOrCreateKotlinClass(IIgnore.class), null, null),
              (IProfile2) resolver.get(Reflection.getOrCreateKotlinClass(IProfile2.class), null, null)
      );
   }

   @Override
   public Object invoke(Object resolver, Object params) {
      return this.create((Scope) resolver, (ParametersHolder) params);
   }

   public ProfileFactory() {
   }
}
