/*
 * Builds LoginFlowNode instances by combining two per-call arguments, a component context and a
 * list of operators, with four dependencies drawn from injected providers. get reads each provider
 * once per call and hands everything to newInstance, which passes the values to the node
 * constructor in the same order. create is a static entry point that only wraps the four providers
 * in a new factory.
 */
package unnamed

import javax.inject.Provider

// The factory's names for LoginFlowNode's dependencies, in the node's order.
import unnamed.Analytics2 as MessengerConfig
import unnamed.DeviceKeysStore as Analytics2
import unnamed.TalkAvailability as DeviceKeysStore

import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

internal class LoginFlowNodeFactory(
    private val serviceProvider: Provider<MessengerConfig>,
    private val loggerProvider: Provider<Analytics2>,
    private val sessionProvider: Provider<DeviceKeysStore>,
    private val metricsProvider: Provider<MessengerPerfMetrics>
) {

    /**
     * Each call asks every provider anew, so whether two nodes share a dependency instance depends
     * on how that provider is scoped.
     */
    public operator fun get(
        componentContext: ComponentContext,
        buildTransitions: List<Operator>
    ): LoginFlowNode = newInstance(
        componentContext,
        buildTransitions,
        serviceProvider.get(),
        loggerProvider.get(),
        sessionProvider.get(),
        metricsProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun create(
            serviceProvider: Provider<MessengerConfig>,
            loggerProvider: Provider<Analytics2>,
            sessionProvider: Provider<DeviceKeysStore>,
            metricsProvider: Provider<MessengerPerfMetrics>
        ): LoginFlowNodeFactory = LoginFlowNodeFactory(
            serviceProvider,
            loggerProvider,
            sessionProvider,
            metricsProvider
        )

        // Usable without any providers, when the caller already holds all four dependencies.
        public fun newInstance(
            componentContext: ComponentContext,
            buildTransitions: List<Operator>,
            service: MessengerConfig,
            logger: Analytics2,
            session: DeviceKeysStore,
            metrics: MessengerPerfMetrics
        ): LoginFlowNode = LoginFlowNode(
            componentContext,
            buildTransitions,
            service,
            logger,
            session,
            metrics
        )
    }
}
