/*
 * Factory that builds PushRouter instances. Each get call reads a delegate from the provider again
 * and wraps it in a new router.
 */
package unnamed

import javax.inject.Provider

internal class ContentFactory(
    private val provider: Provider<DelegateProvider>,
) : Factory<PushRouter> {
    override fun get(): PushRouter {
        return createPresenter(provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<DelegateProvider>): ContentFactory {
            return ContentFactory(provider)
        }

        fun createPresenter(delegate: DelegateProvider): PushRouter {
            return PushRouter(delegate)
        }
    }
}
