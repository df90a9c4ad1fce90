/*
 * Injection factory that wraps the StateStore from its Provider in a new StateHolder on each get.
 */
package unnamed

import javax.inject.Provider

public class ProviderFactory4 public constructor(provider: Provider<StateStore>) : Factory<StateHolder> {
    private val provider: Provider<StateStore> = provider

    override fun get(): StateHolder {
        // The provider is asked again on every call, so whether stores are shared depends on its
        // scope.
        return ProviderFactory4.newInstance(this.provider.get())
    }

    public companion object {
        @JvmStatic
        public fun create(provider: Provider<StateStore>): ProviderFactory4 {
            return ProviderFactory4(provider)
        }

        public fun newInstance(stateStore: StateStore): StateHolder {
            return StateHolder(stateStore)
        }
    }
}
