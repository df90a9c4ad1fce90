/*
 * Exposes a RoomDirectoryNode as an Interpreter by forwarding interpret to build.
 * createMeasurePolicy wraps such an adapter in a provider.
 */
package unnamed

class LayoutPolicyAdapter(private val policy: RoomDirectoryNode): Interpreter {
    override fun interpret(context: ComponentContext, children: List<()->Any>): RoomDirectoryNode2 {
        return policy.build(context, children)
    }

    companion object {
        @JvmStatic
        fun createMeasurePolicy(policy: RoomDirectoryNode): Provider2<*> = InstanceProvider.create(LayoutPolicyAdapter(policy))
    }

}
