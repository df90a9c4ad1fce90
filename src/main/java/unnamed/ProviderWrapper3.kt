/*
 * Factory that builds a new Navigator on each get, from a MessageSender pulled from the provider
 * at that moment. The static wrap and create build either one without an existing instance.
 */
package unnamed

import javax.inject.Provider

class ProviderWrapper3(
    private val provider: Provider<MessageSender>
) : Factory<Navigator> {

    override fun get(): Navigator {
        return create(provider.get())
    }

    companion object {
        @JvmStatic
        fun wrap(provider: Provider<MessageSender>): ProviderWrapper3 =
            ProviderWrapper3(provider)

        fun create(
            provider: MessageSender
        ): Navigator = Navigator(provider)
    }
}
