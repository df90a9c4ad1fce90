/*
 * Injection factory for SessionTokenStore that holds providers rather than instances. Each get()
 * call asks every provider for its current value and builds a new store through newInstance.
 */
package unnamed

import javax.inject.Provider

class SessionTokenStoreFactory(
    private val readerProvider: Provider<TokenReader>,
    private val writerProvider: Provider<TokenWriter>,
    private val configProvider: Provider<TokenStoreConfig>,
) : Factory<SessionTokenStore> {
    override fun get(): SessionTokenStore {
        return newInstance(readerProvider.get(), writerProvider.get(), configProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            readerProvider: Provider<TokenReader>,
            writerProvider: Provider<TokenWriter>,
            configProvider: Provider<TokenStoreConfig>,
        ): SessionTokenStoreFactory {
            return SessionTokenStoreFactory(readerProvider, writerProvider, configProvider)
        }

        fun newInstance(
            reader: TokenReader,
            writer: TokenWriter,
            config: TokenStoreConfig,
        ): SessionTokenStore {
            return SessionTokenStore(reader, writer, config)
        }
    }
}
