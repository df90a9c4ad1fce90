/*
 * Builds ServiceRepository instances for a dependency-injection Factory. get resolves all five
 * providers and passes the values to newInstance, which calls the repository constructor in a
 * fixed argument order. create only wraps the providers.
 */
package unnamed

import javax.inject.Provider

/** A Factory that delegates to the constructor of [ServiceRepository]. */
class FiveParamFactory(
    private val dispatchersProvider: Provider<DispatcherProvider>,
    private val clientProvider: Provider<ServiceClient>,
    private val cacheProvider: Provider<ServiceCache>,
    private val mapperProvider: Provider<ServiceMapper>,
    private val configProvider: Provider<ServiceConfig>,
) : Factory<ServiceRepository> {

    /**
     * Nothing is cached: each call reads every provider again and constructs a new repository.
     */
    override fun `get`(): ServiceRepository = newInstance(
        dispatchersProvider.get(),
        clientProvider.get(),
        cacheProvider.get(),
        mapperProvider.get(),
        configProvider.get(),
    )

    companion object {
        @JvmStatic
        fun create(
            dispatchersProvider: Provider<DispatcherProvider>,
            clientProvider: Provider<ServiceClient>,
            cacheProvider: Provider<ServiceCache>,
            mapperProvider: Provider<ServiceMapper>,
            configProvider: Provider<ServiceConfig>,
        ): FiveParamFactory = FiveParamFactory(dispatchersProvider, clientProvider, cacheProvider, mapperProvider,
            configProvider)

        // Takes the five dependencies directly, without providers, for callers that already hold
        // them.
        fun newInstance(
            dispatchers: DispatcherProvider,
            client: ServiceClient,
            cache: ServiceCache,
            mapper: ServiceMapper,
            config: ServiceConfig,
        ): ServiceRepository = ServiceRepository(dispatchers, client, cache, mapper, config)
    }
}
