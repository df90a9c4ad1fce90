/*
 * Wraps a flow node as an Interpreter: create packages a new component with of, and evaluate
 * passes graph and arguments straight to the node.
 */
package unnamed

class ConfigureRoomComponent(
    private val node: ConfigureRoomFlowNode,
) : Interpreter {

    companion object {
        @JvmStatic
        fun create(node: ConfigureRoomFlowNode): Provider<ConfigureRoomComponent> {
            return of(ConfigureRoomComponent(node))
        }
    }


    override fun evaluate(
        graph: ComponentContext,
        arguments: List<Any?>
    ): ComponentResult {
        return node.evaluate(graph, arguments)
    }
}
