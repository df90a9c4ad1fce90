/*
 * Adapts a ProviderSource into an Interpreter: interpret forwards context and params unchanged to
 * source.build, and create wraps a new adapter in InstanceProvider.
 */
package unnamed

class ProviderCompositeFactory(
    val source: ProviderSource,
) : Interpreter {

    companion object {
        @JvmStatic
        fun create(builder: ProviderSource): Provider2<*> =
            InstanceProvider.create(
                ProviderCompositeFactory(
                    source = builder,
                ),
            )
    }

    override fun interpret(context: ComponentContext, params: List<Any?>): ComponentResult =
        source.build(context, params)
}
