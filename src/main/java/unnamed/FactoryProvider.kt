package unnamed

/**
 * Adapts a Resolver to the Interpreter interface. interpret forwards context and list unchanged to
 * resolve, and create wraps a new adapter via InstanceProvider.
 */
class FactoryProvider(private val factory: Resolver<Any>) : Interpreter<Any> {

  override fun interpret(context: ComponentContext, list: List<*>): Resolved {
    return factory.resolve(context, list)
  }

  companion object {
    @JvmStatic
    fun create(factory: Resolver<Any>): Provider2<Resolver<Any>, Interpreter<Any>> {
      return InstanceProvider.create(FactoryProvider(factory))
    }
  }
}
