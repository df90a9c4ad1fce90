/*
 * Adapts a ForwardMessagesNodeFactory into a Component whose evaluate passes the context and
 * children unchanged to the factory's create method.
 */
package unnamed

class CallableAdapter(private val delegate: ForwardMessagesNodeFactory) : Component {
    override fun evaluate(
        context: ExecutionContext,
        children: List<Component>
    ): ComponentInstance {
        return delegate.create(context, children)
    }

    companion object {
        @JvmStatic
        fun createFactory(delegateFactory: ForwardMessagesNodeFactory): ComponentProvider {
            // Each call builds a new adapter around the given factory before passing it to
            // Lazy2.create.
            return Lazy2.create(CallableAdapter(delegateFactory))
        }
    }
}
