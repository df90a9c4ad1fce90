/*
 * Builds RootPresenter instances for dependency injection from five providers. get resolves each
 * provider once per call, in constructor order, and hands the results to newInstance. create is
 * the static way to wrap the same five providers in a factory.
 */
package unnamed

import javax.inject.Provider

class RootPresenterFactory(
    private val dataProvider: Provider<ExtendedMarker>,
    private val themeProvider: Provider<Theme>,
    private val storageProvider: Provider<Storage>,
    private val loggerProvider: Provider<CacheEntry>,
    private val configProvider: Provider<Config>
) : InjectionFactory<RootPresenter> {

    /**
     * Every call asks each provider again, so whether two presenters share a dependency depends on
     * what that provider returns.
     */
    override fun get(): RootPresenter {
        val marker: ExtendedMarker = dataProvider.get()
        val themeRepository: Theme = themeProvider.get()
        val storage: Storage = storageProvider.get()
        // loggerProvider yields the CacheEntry that is passed as the fourth argument.
        val cacheEntry: CacheEntry = loggerProvider.get()
        val config: Config = configProvider.get()
        return newInstance(
            marker,
            themeRepository,
            storage,
            cacheEntry,
            config
        )
    }

    companion object {
        @JvmStatic
        fun create(
            dataProvider: Provider<ExtendedMarker>,
            themeProvider: Provider<Theme>,
            storageProvider: Provider<Storage>,
            loggerProvider: Provider<CacheEntry>,
            configProvider: Provider<Config>
        ): RootPresenterFactory {
            return RootPresenterFactory(dataProvider, themeProvider, storageProvider, loggerProvider, configProvider)
        }

        /**
         * Constructs the presenter directly from values that are already resolved, so no providers
         * are needed. The argument order matches RootPresenter's constructor.
         */
        fun newInstance(
            marker: ExtendedMarker,
            themeRepository: Theme,
            storage: Storage,
            cacheEntry: CacheEntry,
            config: Config
        ): RootPresenter {
            return RootPresenter(marker, themeRepository, storage, cacheEntry, config)
        }
    }
}
