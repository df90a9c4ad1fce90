package unnamed

import javax.inject.Provider

/**
 * Each get() asks the provider for a source, so whether PageResults share a PageDataSource depends
 * on that provider's scoping.
 */
class PageResultFactory(@JvmField val provider: Provider<PageDataSource> ) : BindingFactory<PageResult> {
    companion object {
        @JvmStatic
        fun create(provider: Provider<PageDataSource>): PageResultFactory {
            return PageResultFactory(provider)
        }

        /**
         * Builds a PageResult directly from a source, without going through a provider.
         */
        fun wrap(source: PageDataSource): PageResult {
            return PageResult(source)
        }
    }

    override fun get(): PageResult {
        val source = provider.get()
        return wrap(source)
    }
}
