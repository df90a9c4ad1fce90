/*
 * Adapts a PinUnlockNode to Interpreter by passing each interpret call's context and args to its
 * create. The static create wraps one instance in an InstanceProvider.
 */
package unnamed

class StateFactory2(private val source: PinUnlockNode) : Interpreter {

    override fun interpret(
        context: ExecutionContext,
        args: List<Any>,
    ): InterpreterSession = source.create(context, args)

    companion object {
        @JvmStatic
        fun create(pattern: PinUnlockNode): Provider2<*> = InstanceProvider.create(
            StateFactory2(
                source = pattern
            )
        )
    }
}
