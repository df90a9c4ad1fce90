/*
 * Wraps a ProviderPair2 as a Provider2, and create passes the new wrapper through gq9.a.
 */
package unnamed

class ScopedProviderWrapper(private val source: ProviderPair2):  Provider2 {
    companion object {
        @JvmStatic
        fun create(pair: ProviderPair2): spf<Provider2> = gq9.a(ScopedProviderWrapper(pair))
    }
}
