/*
 * Creates a ProviderHolder around a Cache taken from the injected provider on each get call;
 * create and newInstance let callers build the factory or the holder directly.
 */
package unnamed

import javax.inject.Provider

public class ProviderHolderFactory(
    private val cacheProvider: Provider<Cache>
) : Factory<ProviderHolder> {

    public override fun get(): ProviderHolder = newInstance(
        cacheProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun create(cacheProvider: Provider<Cache>): ProviderHolderFactory =
            ProviderHolderFactory(
                cacheProvider
            )

        public fun newInstance(cache: Cache): ProviderHolder = ProviderHolder(
            cache
        )
    }
}
