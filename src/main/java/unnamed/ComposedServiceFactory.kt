/*
 * Builds ComposedService for a dependency-injection Factory. get resolves its three Providers on
 * every call and passes the values to createInstance, which calls the constructor directly. create
 * only wraps the providers.
 */
package unnamed

import javax.inject.Provider

class ComposedServiceFactory(
    private val dependency0: Provider<DeviceKeysStore>,
    private val dependency1: Provider<ClockSource>,
    private val dependency2: Provider<SessionFactory>
) : Factory<ComposedService> {
    /**
     * Each call asks the providers again, so whether dependencies are shared between services
     * depends on those providers.
     */
    override fun get(): ComposedService =
        createInstance(
            dependency0.get(),
            dependency1.get(),
            dependency2.get()
        )

    companion object {
        @JvmStatic
        fun create(
            dependency0: Provider<DeviceKeysStore>,
            dependency1: Provider<ClockSource>,
            dependency2: Provider<SessionFactory>
        ): ComposedServiceFactory =
            ComposedServiceFactory(
                dependency0,
                dependency1,
                dependency2
            )

        fun createInstance(
            dependency0: DeviceKeysStore,
            dependency1: ClockSource,
            dependency2: SessionFactory
        ): ComposedService =
            ComposedService(
                dependency0,
                dependency1,
                dependency2
            )
    }
}
