/*
 * Adapts a ComponentFactory into an Interpreter: interpret forwards context and params unchanged
 * to source.build, and create wraps a new adapter in InstanceProvider.
 */
package unnamed

class ProviderCompositeFactoryAlt(
    val source: ComponentFactory,
) : Interpreter {

    companion object {
        @JvmStatic
        fun create(builder: ComponentFactory): Provider2<*> =
            InstanceProvider.create(
                ProviderCompositeFactoryAlt(
                    source = builder,
                ),
            )
    }

    override fun interpret(context: ComponentContext, params: List<Any?>): MessageState =
        source.build(context, params)
}
