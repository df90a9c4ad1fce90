/*
 * Builds a node tree from a block run on a scope, then wraps it as a tree definition whose
 * invocation resolves a given context. create runs the block on a fresh scope, builds its nodes
 * and uses the result as root.
 */
package unnamed

class EventBuilder(root: NodeTree) : TreeDefinition<TreeContext, ResolvedTree>() {
    override val root: NodeTree = root

    /**
     * A getter, so each read produces a new default context.
     */
    override val context: TreeContext
        get() = defaultTreeContext()

    override operator fun invoke(subtree: TreeContext): ResolvedTree {
        return subtree.resolve()
    }

    class EventBuilderScope(override val nodes: NodeList) : TreeBuilder, NodeContainer {
        override fun add(node: Node) {
            nodes.append(node)
        }

        override fun newInstance(): EventBuilderScope = EventBuilderScope(NodeList())
    }

    companion object {
        inline fun create(block: EventBuilderScope.() -> Unit): EventBuilder {
            val scope = EventBuilderScope(NodeList())
            scope.block()
            return EventBuilder(scope.build())
        }
    }
}
