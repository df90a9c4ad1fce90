/*
 * Creates a UseCase on each get(), combining the caller's owner and list with a Config and a
 * CacheEntry read from their providers at that moment. create() only stores the two providers, and
 * the static provide() calls the UseCase constructor directly.
 */
package unnamed

import javax.inject.Provider

class UseCaseFactory(
    private val configProvider: Provider<Config>,
    private val clientProvider: Provider<CacheEntry>,
) {

    /**
     * Returns a new [UseCase] for [owner] and [list] with the provided dependencies.
     */
    fun get(owner: Owner, list: List<*>): UseCase {
        // owner and list pass through unchanged; only config and client come from providers,
        // fetched again on every call.
        return provide(
            owner,
            list,
            configProvider.get(),
            clientProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun create(
            configProvider: Provider<Config>,
            clientProvider: Provider<CacheEntry>,
        ): UseCaseFactory {
            return UseCaseFactory(
                configProvider,
                clientProvider,
            )
        }

        fun provide(
            owner: Owner,
            list: List<*>,
            config: Config,
            client: CacheEntry,
        ): UseCase {
            return UseCase(
                owner,
                list,
                config,
                client,
            )
        }
    }
}
