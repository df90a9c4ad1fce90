/*
 * Adapts a CreatePollNodeFactory to the Interpreter interface, handing each instantiate call's
 * context and arguments straight to that factory.
 */
package unnamed

class LazyFactory2(private val delegate: CreatePollNodeFactory) : Interpreter {
    override fun instantiate(context: ComponentContext, argc: List<InstructionArgument>): Instance {
        return delegate.createInstance(context, argc)
    }

    companion object {
        @JvmStatic
        fun create(factory: CreatePollNodeFactory): Provider2<*> {
            return InstanceProvider.create(LazyFactory2(factory))
        }
    }
}
