/*
 * Adapts a CreateRoomFlowNode to the Interpreter interface: interpret passes the execution context
 * and arguments unchanged to createNode and returns the resulting CreateRoomNode.
 */
package unnamed

public class NodeMeasureAdapter(
    private val createRoom: CreateRoomFlowNode,
) : Interpreter {
    override fun interpret(executionContext: ExecutionContext, arguments: List<Any?>): CreateRoomNode =
        createRoom.createNode(executionContext, arguments)

    public companion object {
        @JvmStatic
        public fun create(
            createRoom: CreateRoomFlowNode,
        ): Provider2<Interpreter> = InstanceFactories.create(
            NodeMeasureAdapter(
                createRoom = createRoom,
            ),
        )
    }
}
