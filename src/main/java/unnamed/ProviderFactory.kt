/*
 * Creates ProvidedNode from five providers. Each get call pulls one value from every provider and
 * passes the five values in order to newInstance.
 */
package unnamed

import javax.inject.Provider

class ProviderFactory(
  private val dependency: Provider<Dependency>,
  private val intentHandler: Provider<IntentHandler2>,
  private val analytics: Provider<Analytics2>,
  private val provider: Provider<Repository>,
  private val presenter: Provider<Presenter>
) : Factory<ProvidedNode> {

    override fun get(): ProvidedNode {
        // Each provider's get is called again on every call, so every node receives whatever each
        // provider returns at that moment.
        return newInstance(dependency.get(), intentHandler.get(), analytics.get(), provider.get(), presenter.get())
    }

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<Dependency>,
            provider1: Provider<IntentHandler2>,
            provider2: Provider<Analytics2>,
            provider3: Provider<Repository>,
            provider4: Provider<Presenter>
        ): ProviderFactory {
            return ProviderFactory(provider, provider1, provider2, provider3, provider4)
        }

        /**
         * Builds the node directly from values that are already resolved, without touching any
         * provider.
         */
        fun newInstance(
            dependency: Dependency,
            intentHandler: IntentHandler2,
            analytics: Analytics2,
            repository: Repository,
            presenter: Presenter
        ): ProvidedNode {
            return ProvidedNode(dependency, intentHandler, analytics, repository, presenter)
        }
    }
}
