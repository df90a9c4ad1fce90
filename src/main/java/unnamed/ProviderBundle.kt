/*
 * Builds a BundledComponent from two caller-supplied strings plus a store, loader and mapper taken
 * from injected providers; the static create wraps the providers, and newInstance builds without
 * them.
 */
package unnamed

import javax.inject.Provider

class ProviderBundle(
    private val storeProvider: Provider<ComponentStore>,
    private val loaderProvider: Provider<ComponentLoader>,
    private val mapperProvider: Provider<ComponentMapper>,
) {
    /**
     * Asks each provider once per call, in store, loader, mapper order, and passes both strings
     * through unchanged.
     */
    fun create(k1: String,av:String): BundledComponent {
        val store = storeProvider.get()
        val loader = loaderProvider.get()
        val mapper = mapperProvider.get()
        return newInstance(k1,av,store,loader,mapper)
    }

    companion object {
        @JvmStatic
        fun create(
            storeProvider: Provider<ComponentStore>,
            loaderProvider: Provider<ComponentLoader>,
            mapperProvider: Provider<ComponentMapper>,
        ): ProviderBundle =
            ProviderBundle(storeProvider, loaderProvider, mapperProvider)

        fun newInstance(k1: String,av:String,store: ComponentStore, loader: ComponentLoader, mapper: ComponentMapper): BundledComponent = BundledComponent(k1,av,store,loader,mapper)
    }
}
