/*
 * Builds a MessageState from a context and a list, taking a CacheEntry, UiState and Config from
 * the injected providers on each build call and handing everything to the companion's builder.
 */
package unnamed

import javax.inject.Provider

class ComponentFactory(
    private val modelProvider: Provider<CacheEntry>,
    private val uiProvider: Provider<UiState>,
    private val configProvider: Provider<MessageOptions.Config>,
) {
    /**
     * Each call asks every provider again, so whether parts are shared or new depends on the
     * providers' scope.
     */
    fun build(context: ExecutionContext, list: List<*>): MessageState {
        val cacheEntry = modelProvider.get()
        val uiState = uiProvider.get()
        val config = configProvider.get()
        return Factory.build(context, list, cacheEntry, uiState, config)
    }

    companion object Factory {
        @JvmStatic
        fun create(
            modelProvider: Provider<CacheEntry>,
            uiProvider: Provider<UiState>,
            configProvider: Provider<MessageOptions.Config>,
        ): ComponentFactory = ComponentFactory(modelProvider, uiProvider, configProvider)

        /**
         * Plain constructor call, usable directly when the parts are already at hand.
         */
        fun build(
            context: ExecutionContext,
            list: List<*>,
            cacheEntry: CacheEntry,
            uiState: UiState,
            config: MessageOptions.Config,
        ): MessageState = MessageState(context, list, cacheEntry, uiState, config)
    }
}
