/*
 * Supplies PollState instances through the Factory interface. Each one is built from a sender and
 * a config taken from injected providers.
 */
package unnamed

import unnamed.Factory
import javax.inject.Provider

class PollFactory(
    private val repositoryProvider: Provider<MessageSender>,
    private val configProvider: Provider<PollConfig>
) : Factory<PollState> {

    /**
     * Each call pulls fresh values from both providers and returns a new PollState.
     */
    override fun get(): PollState =
        newInstance(repositoryProvider.get(), configProvider.get())

    companion object {
        @JvmStatic
        fun create(
            repositoryProvider: Provider<MessageSender>,
            configProvider: Provider<PollConfig>
        ) = PollFactory(repositoryProvider, configProvider)

        fun newInstance(
            sender: MessageSender,
            config: PollConfig
        ) = PollState(sender, config)
    }
}
