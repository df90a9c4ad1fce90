/*
 * Factory that builds a new ImageLoaderModule on each get(). It casts the value from
 * contextProvider to Context and passes dependencyProvider on as a Provider without resolving it.
 * create only stores the two providers, while newInstance builds directly from values already in
 * hand.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ContextBoundProvider(
    private val contextProvider: Provider<*>,
    private val dependencyProvider: Provider<*>
) : Factory<ImageLoaderModule> {

    /**
     * If contextProvider yields something other than a Context, this fails with
     * ClassCastException.
     */
    override fun get(): ImageLoaderModule {
        return newInstance(
            context = contextProvider.get() as Context,
            provider = dependencyProvider
        )
    }

    companion object {

        @JvmStatic
        fun create(
            contextProvider: Provider<*>,
            dependencyProvider: Provider<*>
        ): ContextBoundProvider {
            return ContextBoundProvider(
                contextProvider = contextProvider,
                dependencyProvider = dependencyProvider
            )
        }

        fun newInstance(context: Context, provider: Provider<*>): ImageLoaderModule {
            return ImageLoaderModule(
                context,
                provider
            )
        }
    }
}
