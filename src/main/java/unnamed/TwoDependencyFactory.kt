/*
 * Builds a TwoPartHandler from a host context and list, drawing a ComponentContext and a Metrics
 * from the injected providers each time get runs.
 */
package unnamed

import javax.inject.Provider

public class TwoDependencyFactory(
    private val contextProvider: Provider<ComponentContext>,
    private val metricsProvider: Provider<Metrics>,
) {
    public fun get(context: HostContext, list: List<*>): TwoPartHandler {
        // Both providers are queried on every call, the context first and then metrics, before the
        // handler is constructed.
        return newInstance(context, list, contextProvider.get(), metricsProvider.get())
    }

    public companion object {
        /**
         * create only wraps the two providers; nothing is resolved until get runs.
         */
        @JvmStatic
        public fun create(contextProvider: Provider<ComponentContext>, metricsProvider: Provider<Metrics>): TwoDependencyFactory {
            return TwoDependencyFactory(contextProvider, metricsProvider)
        }

        public fun newInstance(
            context: HostContext,
            list: List<*>,
            componentContext: ComponentContext,
            metrics: Metrics,
        ): TwoPartHandler {
            return TwoPartHandler(context, list, componentContext, metrics)
        }
    }
}
