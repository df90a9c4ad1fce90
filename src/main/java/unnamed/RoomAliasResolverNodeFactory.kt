/*
 * Hands out builders that collect options and parameters in call order and then create a
 * RoomAliasResolverNode through the node factory the parent node exposes for that class.
 */
package unnamed

public class RoomAliasResolverNodeFactory : BuilderFactory {
  override fun newBuilder(`interface`: BaseNode, context: ComponentContext): Builder = RoomAliasResolverNodeBuilder(
      args = ArrayList<Any>(),
      parentNode = `interface`,
      context = context,
  )

  private class RoomAliasResolverNodeBuilder(
    private val args: ArrayList<Any>,
    private val parentNode: BaseNode,
    private val context: ComponentContext,
  ) : Builder {
    override fun addOption(option: Option): Builder {
      args.add(option)
      return this
    }

    override fun setParams(params: RoomAliasParams): Builder {
      args.add(params)
      return this
    }

    // Fails with an error when the parent has no factory registered for RoomAliasResolverNode; the
    // final cast throws if that factory returns another node type.
    override fun build(): BaseNode {
      val nodeFactory = parentNode.cast(NodeFactoryHost::class.java)
          .nodeFactories()
          .get(RoomAliasResolverNode::class.java) ?: error("Cannot find NodeFactory for ${RoomAliasResolverNode::class.java.name}.")
      return nodeFactory.create(context, args) as RoomAliasResolverNode
    }
  }
}
