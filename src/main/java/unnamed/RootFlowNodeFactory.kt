/*
 * Creates Timeline instances from ten injected dependencies plus a per-call ExecutionContext and
 * item list. The instance build resolves every Provider with get() at call time and forwards the
 * results to the companion build, which hands them to the Timeline constructor. The static create
 * only wraps the constructor, so a factory can be made from Providers without resolving any of
 * them up front.
 */
package unnamed

import javax.inject.Provider

import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

/**
 * Holds Providers rather than instances, so nothing is resolved until build runs; whether each
 * get() yields a fresh or shared object depends on the Provider supplied.
 */
class RootFlowNodeFactory(
    private val dispatchers: Provider<DeviceKeysStore>,
    private val flags: Provider<FeatureFlags>,
    private val notifications: Provider<ComposedService>,
    private val dispatcher: Provider<TimelineDispatcher>,
    private val networkMonitor: Provider<NetworkMonitor>,
    private val profileProvider: Provider<ProfileProvider>,
    private val interactionLogGateway: Provider<InteractionLogGateway>,
    private val actoraLatestsAdapter: Provider<LatestAdapter>,
    private val clock: Provider<LicenseRevocationHandler>,
    private val perfMetrics: Provider<MessengerPerfMetrics>,
) {
    /**
     * Each call resolves all ten Providers again, so a Timeline receives whatever the Providers
     * return at that moment, while context and items pass through from the caller unchanged.
     */
    fun build(
        context: ExecutionContext,
        items: List<Any>
    ): Timeline {
        return Companion.build(
            context = context,
            items = items,
            dispatchers = dispatchers.get(),
            flags = flags.get(),
            notifications = notifications.get(),
            dispatcher = dispatcher.get(),
            networkMonitor = networkMonitor.get(),
            profileProvider = profileProvider.get(),
            interactionLogGateway = interactionLogGateway.get(),
            actoraLatestsAdapter = actoraLatestsAdapter.get(),
            clock = clock.get(),
            perfMetrics = perfMetrics.get(),
        )
    }

    companion object {
        /**
         * Accepts already-resolved instances, letting callers that hold the dependencies build a
         * Timeline without going through Providers.
         */
        fun build(
            context: ExecutionContext,
            items: List<Any>,
            dispatchers: DeviceKeysStore,
            flags: FeatureFlags,
            notifications: ComposedService,
            dispatcher: TimelineDispatcher,
            networkMonitor: NetworkMonitor,
            profileProvider: ProfileProvider,
            interactionLogGateway: InteractionLogGateway,
            actoraLatestsAdapter: LatestAdapter,
            clock: LicenseRevocationHandler,
            perfMetrics: MessengerPerfMetrics
        ): Timeline {
            // Arguments are passed positionally here, so their order must match the Timeline
            // constructor's parameter order when either side changes.
            return Timeline(
                context,
                items,
                dispatchers,
                flags,
                notifications,
                dispatcher,
                networkMonitor,
                profileProvider,
                interactionLogGateway,
                actoraLatestsAdapter,
                clock,
                perfMetrics,
            )
        }

        @JvmStatic
        fun create(
            dispatchers: Provider<DeviceKeysStore>,
            flags: Provider<FeatureFlags>,
            notifications: Provider<ComposedService>,
            dispatcher: Provider<TimelineDispatcher>,
            networkMonitor: Provider<NetworkMonitor>,
            profileProvider: Provider<ProfileProvider>,
            interactionLogGateway: Provider<InteractionLogGateway>,
            actoraLatestsAdapter: Provider<LatestAdapter>,
            clock: Provider<LicenseRevocationHandler>,
            perfMetrics: Provider<MessengerPerfMetrics>,
        ): RootFlowNodeFactory {
            return RootFlowNodeFactory(
                dispatchers = dispatchers,
                flags = flags,
                notifications = notifications,
                dispatcher = dispatcher,
                networkMonitor = networkMonitor,
                profileProvider = profileProvider,
                interactionLogGateway = interactionLogGateway,
                actoraLatestsAdapter = actoraLatestsAdapter,
                clock = clock,
                perfMetrics = perfMetrics,
            )
        }
    }
}
