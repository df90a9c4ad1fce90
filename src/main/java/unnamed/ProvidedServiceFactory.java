/*
 * Dagger factory with one shared instance. Both get and the static create build a new
 * ProvidedService on every call, so nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedServiceFactory implements Factory {
   public static final ProvidedServiceFactory INSTANCE = new ProvidedServiceFactory();

   public static final ProvidedServiceFactory getInstance() {
      return INSTANCE;
   }

   public static final ProvidedService create() {
      return new ProvidedService();
   }

   @Override
   public ProvidedService get() {
      return create();
   }
}
