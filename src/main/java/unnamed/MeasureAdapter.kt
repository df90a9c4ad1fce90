/*
 * Adapts a ProviderWrapper2 to the Interpreter interface: interpret passes the execution context
 * and argument list unchanged to newInstance and returns the resulting LoginManualNode.
 */
package unnamed

public class MeasureAdapter(
    private val latencyHandler: ProviderWrapper2,
) : Interpreter {
    override fun interpret(
        executionContext: ExecutionContext,
        arguments: List<Any?>,
    ): LoginManualNode = latencyHandler.newInstance(
        executionContext,
        arguments,
    )

    public companion object {
        @JvmStatic
        public fun create(
            latencyHandler: ProviderWrapper2,
        ): Provider2<Interpreter> = InstanceFactories.create(
            MeasureAdapter(
                latencyHandler = latencyHandler,
            ),
        )
    }
}
