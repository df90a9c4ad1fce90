/*
 * A Factory that builds a TokenProvider around a TokenSource, which it takes from the injected
 * provider on each get call; create and newInstance are the companion entry points.
 */
package unnamed

import javax.inject.Provider

class TokenProviderHolder(
    private val tokenSourceProvider: Provider<TokenSource>,
) : Factory<TokenProvider> {

    override fun get(): TokenProvider = newInstance(tokenSourceProvider.get())

    companion object {
        @JvmStatic
        fun create(tokenSourceProvider: Provider<TokenSource>): TokenProviderHolder =
            TokenProviderHolder(tokenSourceProvider)

        fun newInstance(tokenSource: TokenSource): TokenProvider =
            TokenProvider(tokenSource)
    }
}
