/*
 * Builds ConfigureTracingNode instances from a context, an item list and a TracingConfigPresenter.
 * The presenter is either passed straight to the static build or taken from the injected provider
 * by the instance build.
 */
package unnamed

import javax.inject.Provider

class EventFactory(
    private val presenterProvider: Provider<TracingConfigPresenter>
) {
    /**
     * Asks the provider for a presenter on every call, then passes it with the context and items
     * to the companion build, which constructs the node.
     */
    fun build(
        context: ExecutionContext,
        items: List<Any?>
    ): ConfigureTracingNode {
        return build(
            context,
            items,
            presenterProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(presenterProvider: Provider<TracingConfigPresenter>): EventFactory {
            return EventFactory(
                presenterProvider
            )
        }

        fun build(
            context: ExecutionContext,
            items: List<Any?>,
            presenter: TracingConfigPresenter
        ): ConfigureTracingNode {
            return ConfigureTracingNode(context, items, presenter)
        }
    }
}
