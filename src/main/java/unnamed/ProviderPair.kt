/*
 * Builds a TypingWorker on each get call from fresh values of both providers, so every call yields
 * a new worker. create only wires the providers, while newInstance builds a worker from values
 * already in hand.
 */
package unnamed

import javax.inject.Provider

internal class ProviderPair(
    private val storageProvider: Provider<TypingIndicator>,
    private val configProvider: Provider<SuspendAction>
) : proceed<TypingWorker> {
    override fun get(): TypingWorker {
        return newInstance(
            storage = storageProvider.get(),
            config = configProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<TypingIndicator>,
            provider1: Provider<SuspendAction>,
        ): ProviderPair {
            return ProviderPair(provider, provider1)
        }

        fun newInstance(
            storage: TypingIndicator, config: SuspendAction
        ): TypingWorker {
            return TypingWorker(storage, config)
        }
    }
}
