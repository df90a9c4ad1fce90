/*
 * Factory that, on each get(), resolves both providers, casts the results to StateStore and
 * CacheEntry, and builds a StateCacheBinding. A value of another type fails with
 * ClassCastException. create only stores the providers, while newInstance builds from values
 * already in hand.
 */
package unnamed

import javax.inject.Provider

class ProviderFactoryBinder(
    private val stateStoreProvider: Provider<*>,
    private val cacheEntryProvider: Provider<*>
) : Factory<StateCacheBinding> {

    override fun get(): StateCacheBinding {
        return newInstance(
            stateStore = stateStoreProvider.get() as StateStore,
            cacheEntry = cacheEntryProvider.get() as CacheEntry
        )
    }

    companion object {

        @JvmStatic
        fun create(stateStoreProvider: Provider<*>, cacheEntryProvider: Provider<*>): ProviderFactoryBinder {
            return ProviderFactoryBinder(
                stateStoreProvider = stateStoreProvider,
                cacheEntryProvider = cacheEntryProvider
            )
        }

        fun newInstance(stateStore: StateStore, cacheEntry: CacheEntry): StateCacheBinding {
            return StateCacheBinding(
                stateStore,
                cacheEntry
            )
        }
    }
}
