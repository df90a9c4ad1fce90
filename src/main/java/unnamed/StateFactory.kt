/*
 * Produces a State from a CacheEntry and an Analytics2 obtained through providers; create builds
 * the factory and newInstance builds a State directly.
 */
package unnamed

import javax.inject.Provider

class StateFactory(
    private val cacheEntryProvider: Provider<CacheEntry>,
    private val analyticsProvider: Provider<Analytics2>,
) : Factory<State> {
    /**
     * Calls each provider once per get, so every State receives whatever those providers return at
     * that moment.
     */
    override fun get(): State {
        val cacheEntry = cacheEntryProvider.get()
        val analytics = analyticsProvider.get()
        return newInstance(cacheEntry,analytics)
    }

    companion object {
        @JvmStatic
        fun create(
            cacheEntryProvider: Provider<CacheEntry>,
            analyticsProvider: Provider<Analytics2>,
        ): StateFactory =
            StateFactory(cacheEntryProvider, analyticsProvider)

        fun newInstance(cacheEntry: CacheEntry, analytics: Analytics2): State = State(cacheEntry,analytics)
    }
}
