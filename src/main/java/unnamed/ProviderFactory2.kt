/*
 * Builds a new AppForegroundHandler on every get, reading the current values from both providers
 * at that moment; create only stores the two providers.
 */
package unnamed

import unnamed.Factory
import javax.inject.Provider

class ProviderFactory(
        val nodeProvider: Provider<AppForegroundStateService>,
        val configProvider: Provider<xm4>,
): Factory<AppForegroundHandler> {
    override fun get() = newInstance(nodeProvider.get(), configProvider.get())

    companion object {
        @JvmStatic
        fun create(nodeProvider: Provider<AppForegroundStateService>, configProvider: Provider<xm4>): ProviderFactory =
                ProviderFactory(nodeProvider, configProvider)

        // Builds the handler from already resolved values, without going through the providers.
        fun newInstance(
                appForegroundStateService: AppForegroundStateService,
                coroutineScope: xm4,
        ): AppForegroundHandler = AppForegroundHandler(appForegroundStateService, coroutineScope)
    }
}
