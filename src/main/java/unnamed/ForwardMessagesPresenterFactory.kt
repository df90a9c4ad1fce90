/*
 * Builds ForwardMessagesContent from a string value plus a coroutine scope and poll config pulled
 * from injected providers. Nothing is cached here, so every call can get new provider values.
 */
package unnamed

import javax.inject.Provider

class ForwardMessagesPresenterFactory(
    private val scopeProvider: Provider<CoroutineScope>,
    private val pollConfigProvider: Provider<PollConfig>,
) {

    /**
     * Reads both providers on every call, then hands off to the static newContent, which callers
     * may also use directly with ready values.
     */
    fun createContent(value: String): ForwardMessagesContent =
        newContent(
            value,
            scopeProvider.get(),
            pollConfigProvider.get(),
        )

    companion object {

        @JvmStatic
        fun newFactory(
            scopeProvider: Provider<CoroutineScope>,
            pollConfigProvider: Provider<PollConfig>,
        ): ForwardMessagesPresenterFactory =
            ForwardMessagesPresenterFactory(scopeProvider, pollConfigProvider)

        @JvmStatic
        fun newContent(
            value: String,
            coroutineScope: CoroutineScope,
            pollConfig: PollConfig,
        ): ForwardMessagesContent =
            ForwardMessagesContent(
                value,
                coroutineScope,
                pollConfig,
            )

    }

}
