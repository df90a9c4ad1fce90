/*
 * Creates a RoomSelectBuilder with a fresh empty list, so builders never share collected entries.
 */
package unnamed

class RoomSelectBuilderFactory : SelectBuilderFactory {
    override fun createBuilder(node: BaseNode, context: ComponentContext): SelectBuilderFactory.Builder {
        return RoomSelectBuilder(
            list = ArrayList(),
            node = node,
            context = context,
        )
    }

}
