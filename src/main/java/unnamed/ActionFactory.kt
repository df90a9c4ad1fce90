/*
 * Builds ViewFolderNode instances from a context, an item list and an ActionConfig, taking the
 * config either as an argument to the static build or from the injected provider.
 */
package unnamed

import javax.inject.Provider

class ActionFactory(
    private val configProvider: Provider<ActionConfig>
) {
    fun build(
        context: ExecutionContext,
        items: List<Any?>
    ): ViewFolderNode {
        // Asks the provider for a config on every call, then hands everything to the companion
        // build.
        return build(
            context,
            items,
            configProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(configProvider: Provider<ActionConfig>): ActionFactory {
            return ActionFactory(
                configProvider
            )
        }

        fun build(
            context: ExecutionContext,
            items: List<Any?>,
            config: ActionConfig
        ): ViewFolderNode {
            return ViewFolderNode(context, items, config)
        }
    }
}
