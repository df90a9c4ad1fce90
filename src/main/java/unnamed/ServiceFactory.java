/*
 * Produces a ProvidedService on each get(): it reads a context, network properties, a network
 * service and a config reader from four providers, passes them to ServiceModule.provide and runs
 * the result through ProvidesChecks.checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider serviceProvider;
    public final Provider dependencyProvider;

    /**
     * Argument order must be context, NetworkProperties, NetworkService, ConfigReader, because
     * get() casts each provider's value to that type; a wrong order fails with ClassCastException
     * at get().
     */
    public ServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.serviceProvider = provider3;
        this.dependencyProvider = provider4;
    }

    public static ServiceFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
       return new ServiceFactory(provider, provider2, provider3, provider4);
    }

    public static ProvidedService provideInstance(Context context, NetworkProperties networkProperties, NetworkService networkService, ConfigReader configReader) {
        // The null-case message is handed to checkNotNull before the cast to ProvidedService.
        return (ProvidedService) ProvidesChecks.checkNotNull(ServiceModule.provide(context, networkProperties, networkService, configReader), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedService get() {
        // Nothing is cached here; every get() reads all four providers again and calls
        // ServiceModule.provide.
        return provideInstance(
                (Context) this.contextProvider.get(),
                (NetworkProperties) this.configProvider.get(),
                (NetworkService) this.serviceProvider.get(),
                (ConfigReader) this.dependencyProvider.get());
    }
}
