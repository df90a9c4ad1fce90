/*
 * Builds InjectedService objects from three injected providers. Each get() call asks every
 * provider for a fresh value and passes the three to newInstance, so each object's lifetime
 * follows those providers. The static create builds the factory itself.
 */
package unnamed

import javax.inject.Provider

class InjectedServiceFactory(
    private val repositoryProvider: Provider<Repository>,
    private val dependencyProvider: Provider<InjectedDependency>,
    private val dispatchersProvider: Provider<DispatcherProvider>
) : dq7<InjectedService> {
    /**
     * Passes the values as repository, dependency, then dispatchers, the same order as
     * InjectedService's constructor parameters.
     */
    override fun get(): InjectedService = newInstance(
        repositoryProvider.get(), dependencyProvider.get(), dispatchersProvider.get()
    )

    companion object {
        fun newInstance(repository: Repository, dependency: InjectedDependency, dispatchers: DispatcherProvider) = InjectedService(
            repository, dependency, dispatchers
        )

        @JvmStatic
        fun create(
            repositoryProvider: Provider<Repository>,
            dependencyProvider: Provider<InjectedDependency>,
            dispatchersProvider: Provider<DispatcherProvider>
        ) = InjectedServiceFactory(repositoryProvider, dependencyProvider, dispatchersProvider)
    }
}
