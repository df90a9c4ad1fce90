/*
 * Collects items and options, in call order, into the supplied list; on build it hands that list
 * to the NodeFactory registered for RoomSelectNode.
 */
package unnamed

class RoomSelectBuilder(
    private val list: ArrayList<Any>,
    private val node: BaseNode,
    private val context: ComponentContext,
) : SelectBuilderFactory.Builder {

    override fun withItem(item: SelectBuilderFactory.Item): SelectBuilderFactory.Builder {
        list.add(RoomSelectNode.Inputs(item.payload()))
        return this
    }

    override fun withOption(option: SelectBuilderFactory.Option): SelectBuilderFactory.Builder {
        list.add(option)
        return this
    }

    /**
     * Fails with error when no factory is registered for RoomSelectNode; the cast throws if the
     * factory returns another node type.
     */
    override fun build(): BaseNode {
        val nodeFactory = tryFindBuilder(node, NodeFactoryBindings::class.java)
            .nodeFactories()
            .get(RoomSelectNode::class.java)
            ?: error("Cannot find NodeFactory for ${RoomSelectNode::class.java.name}.")
        return nodeFactory.create(context, list) as RoomSelectNode
    }

}
