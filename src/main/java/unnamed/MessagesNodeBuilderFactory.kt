/*
 * Creates builders that collect items and plugins for a MessagesFlowNode and then construct it
 * through a factory registered on the parent node. Each builder owns a new list; addItem wraps
 * each item as MessagesFlowNode.Item while addPlugin appends the plugin unchanged, so both end up
 * in one list in call order. build looks up the node factory map through the parent's
 * DependencyBindings and passes that list to it.
 */
package unnamed

class MessagesNodeBuilderFactory : NodeBuilderFactory {
    override fun create(parentNode: BaseNode, nodeContext: ComponentContext): NodeBuilderFactory.NodeBuilder {
        return MessagesNodeBuilder(
            list = ArrayList(),
            parentNode = parentNode,
            nodeContext = nodeContext,
        )
    }

    private class MessagesNodeBuilder(
        private val list: ArrayList<Any>,
        private val parentNode: BaseNode,
        private val nodeContext: ComponentContext,
    ) : NodeBuilderFactory.NodeBuilder {
        override fun addItem(item: NodeBuilderFactory.Item): NodeBuilderFactory.NodeBuilder {
            list.add(
                MessagesFlowNode.Item(
                    interpreter = item.interpreter,
                    context = item.context,
                )
            )
            return this
        }

        override fun addPlugin(plugin: NodeBuilderFactory.Plugin): NodeBuilderFactory.NodeBuilder {
            list.add(plugin)
            return this
        }

        override fun build(): BaseNode {
            // When no factory is registered for MessagesFlowNode, this is null and build throws
            // the IllegalStateException below.
            val nodeFactory = (DependencyBindings.bindings(parentNode, NodeFactoryProvider::class.java) as NodeFactoryProvider)
                .nodeFactories()[MessagesFlowNode::class.java] as NodeFactory?
            if (nodeFactory != null) {
                // A null result from the factory is not returned but turned into a
                // NullPointerException.
                return (nodeFactory.create(nodeContext, list) as MessagesFlowNode?
                    ?: throw NullPointerException("null cannot be cast to non-null type io.element.android.features.messages.impl.MessagesFlowNode"))
            }
            throw IllegalStateException("Cannot find NodeFactory for ${MessagesFlowNode::class.java.name}.")
        }
    }
}
