/*
 * Builds ServiceImpl instances by fetching each dependency from its Provider at build time and
 * pairing them with a ServiceConfig passed in on each call. create wraps the four providers in a
 * factory, while newInstance builds directly from values that are already resolved.
 */
package unnamed

import javax.inject.Provider

class ServiceFactory5(
    private val clientProvider: Provider<@JvmSuppressWildcards MessageSender>,
    private val repositoryProvider: Provider<@JvmSuppressWildcards Repository>,
    private val sessionProvider: Provider<@JvmSuppressWildcards DispatcherProvider>,
    private val dispatcherProvider: Provider<@JvmSuppressWildcards Dispatcher>
) {

    /**
     * Each call asks every provider again, so whether the services share instances depends on how
     * those providers are scoped.
     */
    fun build(config: ServiceConfig): ServiceImpl {
        return newInstance(
            clientProvider.get(),
            repositoryProvider.get(),
            sessionProvider.get(),
            dispatcherProvider.get(),
            config
        )
    }

    companion object {
        @JvmStatic
        fun create(
            clientProvider: Provider<@JvmSuppressWildcards MessageSender>,
            repositoryProvider: Provider<@JvmSuppressWildcards Repository>,
            sessionProvider: Provider<@JvmSuppressWildcards DispatcherProvider>,
            dispatcherProvider: Provider<@JvmSuppressWildcards Dispatcher>
        ): ServiceFactory5 = ServiceFactory5(
            clientProvider, repositoryProvider, sessionProvider, dispatcherProvider
        )

        /**
         * Arguments go to ServiceImpl in this exact order: sender, repository, dispatcher
         * provider, dispatcher, then config.
         */
        fun newInstance(
            client: MessageSender,
            repo: Repository,
            provider: DispatcherProvider,
            factory: Dispatcher,
            config: ServiceConfig
        ): ServiceImpl = ServiceImpl(
            client,
            repo,
            provider,
            factory,
            config
        )
    }
}
