/*
 * Builds a DeviceKeysInteractor from four injected providers, resolving them only when get() is
 * called, not when the factory is constructed. create wraps the providers in a factory, and
 * newInstance builds the interactor from dependencies that are already resolved.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

class DeviceKeysInteractorFactory(
    private val deviceKeysStoreProvider: Provider<DeviceKeysStore>,
    private val sessionContextProvider: Provider<SessionContext>,
    private val messageRepositoryProvider: Provider<MessageRepository>,
    private val perfMetricsProvider: Provider<MessengerPerfMetrics>,
) : Factory<DeviceKeysInteractor> {

    /**
     * Each call asks all four providers again and hands the results to newInstance, so whether the
     * dependencies are shared between interactors is up to the providers.
     */
    override fun get(): DeviceKeysInteractor = newInstance(
        deviceKeysStore = deviceKeysStoreProvider.get(),
        sessionContext = sessionContextProvider.get(),
        messageRepository = messageRepositoryProvider.get(),
        perfMetrics = perfMetricsProvider.get(),
    )

    companion object {
        // With JvmStatic, Java callers can call create on the class itself instead of going
        // through Companion.
        @JvmStatic
        fun create(
            deviceKeysStoreProvider: Provider<DeviceKeysStore>,
            sessionContextProvider: Provider<SessionContext>,
            messageRepositoryProvider: Provider<MessageRepository>,
            perfMetricsProvider: Provider<MessengerPerfMetrics>,
        ): DeviceKeysInteractorFactory = DeviceKeysInteractorFactory(
            deviceKeysStoreProvider,
            sessionContextProvider,
            messageRepositoryProvider,
            perfMetricsProvider,
        )

        // Both get and direct callers use this to build the interactor from concrete dependencies
        // without any provider.
        fun newInstance(
            deviceKeysStore: DeviceKeysStore,
            sessionContext: SessionContext,
            messageRepository: MessageRepository,
            perfMetrics: MessengerPerfMetrics,
        ): DeviceKeysInteractor = DeviceKeysInteractor(deviceKeysStore, sessionContext, messageRepository, perfMetrics)
    }
}
