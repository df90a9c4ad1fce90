/*
 * Builds one VoiceMessagePresenter per VoiceItem. createPresenter calls get on each of the three
 * providers and passes the results, with the item, to newPresenter. The static create only wraps
 * the providers, and newPresenter can be called directly with ready values.
 */
package unnamed

import javax.inject.Provider

class VoiceMessagePresenterFactory(
    private val stateProvider: Provider<PlayerControls2.PlayerFactory>,
    private val gatewayProvider: Provider<CacheEntry>,
    private val contextProvider: Provider<PresenterContext>,
) {
    /**
     * get runs on every call, so whether presenters share dependencies depends on how each
     * provider is bound.
     */
    fun createPresenter(item: VoiceItem): VoiceMessagePresenter = newPresenter(
        stateProvider.get(),
        gatewayProvider.get(),
        contextProvider.get(),
        item,
    )

    companion object {
        @JvmStatic
        fun create(
            stateProvider: Provider<PlayerControls2.PlayerFactory>,
            gatewayProvider: Provider<CacheEntry>,
            contextProvider: Provider<PresenterContext>,
        ) = VoiceMessagePresenterFactory(
            stateProvider,
            gatewayProvider,
            contextProvider,
        )

        fun newPresenter(
            playerFactory: PlayerControls2.PlayerFactory,
            cacheEntry: CacheEntry,
            context: PresenterContext,
            item: VoiceItem,
        ): VoiceMessagePresenter {
            return VoiceMessagePresenter(
                playerFactory,
                cacheEntry,
                context,
                item,
            )
        }
    }
}
