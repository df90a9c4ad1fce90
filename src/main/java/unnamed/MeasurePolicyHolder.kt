/*
 * Adapts a PollHistoryFlowNodeFactory to FlowNodeFactory by forwarding create unchanged, and
 * offers createProvider to register such an adapter as an InstanceProvider.
 */
package unnamed

/**
 * Creates flow nodes by delegating to [PollHistoryFlowNodeFactory].
 */
internal class MeasurePolicyHolder(private val static: PollHistoryFlowNodeFactory) :
    FlowNodeFactory {
    override fun create(context: NodeContext, items: List<Any>): FlowNode {
        return static.createNode(context, items)
    }

    companion object {
        @JvmStatic
        fun createProvider(static: PollHistoryFlowNodeFactory): InstanceProvider<FlowNodeFactory> {
            // Each call builds a new adapter around the given factory before handing it to
            // InstanceFactories.create.
            return InstanceFactories.create(MeasurePolicyHolder(static))
        }
    }
}
