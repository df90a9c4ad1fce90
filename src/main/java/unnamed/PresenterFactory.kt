/*
 * Dependency-injection factory that builds a NotificationPermissionManager from five providers.
 * get pulls one value from each provider on every call and hands them to newInstance in the
 * constructor's parameter order.
 */
package unnamed

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class PresenterFactory(
    private val presenterProvider: Provider<Presenter>,
    private val scopeProvider: Provider<CoroutineScope>,
    private val dataSourceProvider: Provider<DataSource>,
    private val navigatorProvider: Provider<Navigator>,
    private val fetcherProvider: Provider<Fetcher>
) : Factory<NotificationPermissionManager> {

    /**
     * Each call resolves all five providers again, so whether instances are shared depends on how
     * those providers are scoped.
     */
    override fun get(): NotificationPermissionManager {
        return newInstance(
            presenterProvider.get(),
            scopeProvider.get(),
            dataSourceProvider.get(),
            navigatorProvider.get(),
            fetcherProvider.get()
        )
    }

    companion object {
        /**
         * JvmStatic lets Java callers call PresenterFactory.create without going through
         * Companion.
         */
        @JvmStatic
        fun create(
            presenterProvider: Provider<Presenter>,
            scopeProvider: Provider<CoroutineScope>,
            dataSourceProvider: Provider<DataSource>,
            navigatorProvider: Provider<Navigator>,
            fetcherProvider: Provider<Fetcher>
        ): PresenterFactory = PresenterFactory(
            presenterProvider,
            scopeProvider,
            dataSourceProvider,
            navigatorProvider,
            fetcherProvider
        )

        /**
         * Builds the manager directly from ready values, bypassing the providers; get delegates
         * here.
         */
        fun newInstance(
            presenter: Presenter,
            scope: CoroutineScope,
            dataSource: DataSource,
            navigator: Navigator,
            fetcher: Fetcher
        ): NotificationPermissionManager = NotificationPermissionManager(presenter, scope, dataSource, navigator, fetcher)
    }
}
