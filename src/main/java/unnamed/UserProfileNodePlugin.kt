/*
 * Builds a UserProfileFlowNode. nodeBuilder returns a builder that collects callbacks and params
 * into one list in call order. build then looks up the factory registered for UserProfileFlowNode
 * in the bindings resolved from the parent node, and creates the node with the context and that
 * list.
 */
package unnamed

class UserProfileNodePlugin : NodeBuilderEntryPoint {
    override fun nodeBuilder(node: BaseNode, context: ComponentContext): NodeBuilderEntryPoint.NodeBuilder {
        return UserProfileNodeBuilder(node, context)
    }

    internal class UserProfileNodeBuilder(
        private val node: BaseNode,
        private val context: ComponentContext,
    ) : NodeBuilderEntryPoint.NodeBuilder {
        private val plugins = arrayListOf<Any>()

        override fun callback(callback: NodeBuilderEntryPoint.Callback): NodeBuilderEntryPoint.NodeBuilder = apply {
            plugins.add(callback)
        }

        override fun params(params: NodeBuilderEntryPoint.Params): NodeBuilderEntryPoint.NodeBuilder = apply {
            plugins.add(params)
        }

        override fun build(): BaseNode {
            // If no factory is registered for UserProfileFlowNode, error throws an
            // IllegalStateException naming the class.
            val nodeFactory = bindings(node, NodeFactoriesBindings::class.java)
                .nodeFactories()[UserProfileFlowNode::class.java]
                ?: error("Cannot find NodeFactory for ${UserProfileFlowNode::class.java.name}.")
            // The cast throws a ClassCastException if the factory returns another node type.
            return nodeFactory.create(context, plugins) as UserProfileFlowNode
        }
    }
}
