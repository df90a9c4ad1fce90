/*
 * A provider-style factory for ContextualService: it keeps three Providers and, on every get(),
 * reads each once and passes the results to the constructor. Each call therefore builds a new
 * service. The static create and newInstance let callers build the factory or the service
 * directly.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextualServiceFactory implements ProviderFactory {
   public final Provider contextProvider;
   public final Provider stateProvider;
   public final Provider settingsProvider;

   public ContextualServiceFactory(Provider contextProvider, Provider stateProvider, Provider settingsProvider) {
      this.contextProvider = contextProvider;
      this.stateProvider = stateProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public ContextualService get() {
      // The casts fail with ClassCastException if a provider yields another type.
      return newInstance((Context) this.contextProvider.get(), (ServiceDependency) this.stateProvider.get(), (ServiceDependency) this.settingsProvider.get());
   }

  public static ContextualServiceFactory create(Provider contextProvider, Provider stateProvider, Provider settingsProvider) {
      return new ContextualServiceFactory(contextProvider, stateProvider, settingsProvider);
   }

  public static ContextualService newInstance(Context context, ServiceDependency state, ServiceDependency settings) {
      return new ContextualService(context, state, settings);
   }

}
