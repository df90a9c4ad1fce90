/*
 * Adapts a NodeBuilder to the NodeFactory interface by forwarding each create call, with its
 * context and children unchanged, to the builder's build method.
 */
package unnamed

class AdapterFactory(
    private val delegate: NodeBuilder
) : NodeFactory {

    override fun create(context: NodeContext, children: List<*>): ViewFolderRootNode {
        return delegate.build(context, children)
    }

    companion object {
        @JvmStatic
        fun create(delegate: NodeBuilder): Provider2<AdapterFactory> {
            return SingleInstanceFactory.create(AdapterFactory(delegate))
        }
    }
}
