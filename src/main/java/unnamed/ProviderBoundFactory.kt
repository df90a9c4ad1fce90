/*
 * Builds a ProviderState from two injected providers: each get call asks both providers for a
 * value, casts the values to MessageSender and CacheEntry, and passes them to createState.
 */
package unnamed

class ProviderBoundFactory(
    private val dependencyProvider: javax.inject.Provider<*>,
    private val listenerProvider: javax.inject.Provider<*>,
) : Factory<ProviderState> {
    override fun get(): ProviderState {
        // The providers are untyped, so a value of another type fails here with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val messageSender = dependencyProvider.get() as MessageSender
        @Suppress("UNCHECKED_CAST")
        val cacheEntry = listenerProvider.get() as CacheEntry
        return Companion.createState(messageSender, cacheEntry)
    }

    companion object {
        @JvmStatic
        fun create(dependencyProvider: javax.inject.Provider<*>, listenerProvider: javax.inject.Provider<*>) =
            ProviderBoundFactory(dependencyProvider, listenerProvider)

        fun createState(messageSender: MessageSender, cacheEntry: CacheEntry) = ProviderState(messageSender, cacheEntry)
    }
}
