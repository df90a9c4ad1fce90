/*
 * Adapts a Host to Interpreter by passing each interpret call straight to it, and offers a static
 * factory wrapping an instance in a provider.
 */
package unnamed

class ComponentInterpreter(
    private val host: Host
) : Interpreter {

    override fun interpret(
        block: ExecutionContext,
        components: List<RawComponent?>,
    ): InterpreterResult =
        host.interpret(block, components)

    companion object {
        @JvmStatic
        fun create(host: Host): ValueProvider<ComponentInterpreter> =
            InstanceProvider.of(ComponentInterpreter(host))
    }

}
