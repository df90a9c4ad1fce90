/*
 * Builds a ScreenController from four injected providers. get() takes one value from each
 * provider, in constructor order, and passes them to newInstance, so every call makes a new
 * controller. create only wraps the providers and resolves nothing.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ProviderFactory5(
    private val contextProvider: Provider<Context>,
    private val configProvider: Provider<NotificationActionIds>,
    private val repositoryProvider: Provider<ScreenRepository>,
    private val dispatcherProvider: Provider<AuthIdentity>
) : dq7<ScreenController> {

    companion object {
        @JvmStatic
        fun create(
            contextProvider: Provider<Context>,
            configProvider: Provider<NotificationActionIds>,
            repositoryProvider: Provider<ScreenRepository>,
            dispatcherProvider: Provider<AuthIdentity>
        ): ProviderFactory5 {
            return ProviderFactory5(contextProvider, configProvider, repositoryProvider, dispatcherProvider)
        }

        /**
         * Builds a controller straight from values that are already resolved, so callers that hold
         * all four dependencies can skip the providers.
         */
        fun newInstance(
            context: Context,
            config: NotificationActionIds,
            repository: ScreenRepository,
            dispatcher: AuthIdentity
        ): ScreenController {
            return ScreenController(context, config, repository, dispatcher)
        }
    }

    /**
     * Every call invokes each provider's get() again, so whether dependencies are shared between
     * controllers depends on the providers.
     */
    override fun get(): ScreenController {
        return newInstance(
            contextProvider.get(),
            configProvider.get(),
            repositoryProvider.get(),
            dispatcherProvider.get()
        )
    }
}
