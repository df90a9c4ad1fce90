/*
 * Builds NotificationSyncer instances from three injected providers. Each get call reads the
 * providers anew and passes their current values to newInstance, which just calls the constructor.
 * create is a static entry point that only wraps the constructor.
 */
package unnamed

import javax.inject.Provider

class RoomSubscriberFactory(
    private val apiProvider: Provider<MessageSender>,
    private val configProvider: Provider<DispatcherProvider>,
    private val storeProvider: Provider<CacheEntry>
) : DependencyFactory<NotificationSyncer> {
    /**
     * Each call resolves the providers again, so each result is a new NotificationSyncer.
     */
    override fun get() =
        newInstance(apiProvider.get(), configProvider.get(), storeProvider.get())

    companion object {
        @JvmStatic
        fun create(
            apiProvider: Provider<MessageSender>,
            configProvider: Provider<DispatcherProvider>,
            storeProvider: Provider<CacheEntry>
        ): RoomSubscriberFactory {
            return RoomSubscriberFactory(apiProvider, configProvider, storeProvider)
        }

        fun newInstance(
            api: MessageSender,
            config: DispatcherProvider,
            store: CacheEntry
        ): NotificationSyncer {
            return NotificationSyncer(api, config, store)
        }
    }
}
