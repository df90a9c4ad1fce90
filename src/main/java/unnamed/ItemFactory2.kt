package unnamed

import javax.inject.Provider

class ItemFactory2(
    val stateProvider: Provider<Any>,
    val configProvider: Provider<Any>,
) {
    /**
     * Creates a [LoggedInAppScopeFlowNode] by delegating construction to the Factory,
     * together with the dependencies taken from the injected providers.
     *
     * @param context The execution context passed to the node.
     * @param items The list passed to the node.
     * @return A new LoggedInAppScopeFlowNode.
     */
    fun build(context: ExecutionContext, items: List<Any>): LoggedInAppScopeFlowNode {
        // Both providers are untyped, so this throws ClassCastException unless they supply an
        // ItemState2 and a ClockSource.
        val state = stateProvider.get() as ItemState2
        val clock = configProvider.get() as ClockSource
        // The providers are read on every build call, not once at construction.
        return FACTORY.build(context, items, state, clock)
    }

    /**
     * Creates [ItemFactory2] instances and the nodes it builds.
     */
    class Factory {
        /**
         * Creates a new instance of ItemFactory2.
         * @param firstProvider supplies the [ItemState2]
         * @param secondProvider supplies the [ClockSource]
         * @return new instance of ItemFactory2 with both providers
         */
        fun create(firstProvider: Provider<Any>, secondProvider: Provider<Any>): ItemFactory2 {
            return ItemFactory2(firstProvider, secondProvider)
        }

        /**
         * Takes dependencies that are already resolved, so it can build a node without any
         * providers.
         */
        fun build(context: ExecutionContext, items: List<Any>, state: ItemState2, clock: ClockSource): LoggedInAppScopeFlowNode {
            return LoggedInAppScopeFlowNode(context, items, state, clock)
        }
    }

    companion object {
        val FACTORY: Factory = Factory()
        fun create(firstProvider: Provider<Any>, secondProvider: Provider<Any>): ItemFactory2 {
            return FACTORY.create(firstProvider, secondProvider)
        }
    }
}
