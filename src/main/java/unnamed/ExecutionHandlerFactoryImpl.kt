/*
 * Adapts an ExecutionHandlerBuilder to ExecutionHandlerFactory by passing each create call
 * straight to build with the same arguments, and createProvider wraps a new adapter in an
 * InstanceValueFactory provider.
 */
package unnamed

class ExecutionHandlerFactoryImpl(
    private val delegate: ExecutionHandlerBuilder
) : ExecutionHandlerFactory {

    companion object {
        @JvmStatic
        fun createProvider(delegateFactory: ExecutionHandlerBuilder): ValueProvider<ExecutionHandlerFactory> {
            return InstanceValueFactory.of(ExecutionHandlerFactoryImpl(delegateFactory))
        }
    }

    override fun create(context: ExecutionContext, list: List<ExecutionHandler>): ExecutionHandler {
        return delegate.build(context, list)
    }
}
