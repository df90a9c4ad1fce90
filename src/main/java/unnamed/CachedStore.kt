/*
 * Wraps a LoggedInFlowNode so that each Interpreter.create call passes straight to its get, and
 * exposes the wrapper through InstanceProvider.
 */
package unnamed

/**
 * [Interpreter] implementation that forwards creation to the wrapped [LoggedInFlowNode].
 */
class CachedStore(private val delegate: LoggedInFlowNode) : Interpreter {

    override fun create(input: FactoryInput, items: List<Any?>): FactoryProduct =
        delegate.get(input, items)

    companion object {
        @JvmStatic
        fun create(mercuryStoreFactory: LoggedInFlowNode): Provider2<*> =
            InstanceProvider.create(CachedStore(mercuryStoreFactory))
    }
}
