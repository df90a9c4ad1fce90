/*
 * Adapts a MessengerPerfFactory to Interpreter, and create wraps one such adapter in an
 * InstanceProvider.
 */
package unnamed

/**
 * Implements [Interpreter] by delegating to [MessengerPerfFactory].
 */
class ProviderBridge(
  private val delegate: MessengerPerfFactory,
) : Interpreter {
  /**
   * Passes context and list straight to build and returns its result.
   */
  override fun resolve(context: ComponentContext, list: List<Any?>): MessengerPerf =
    delegate.build(context, list)

  companion object {
    @JvmStatic
    fun create(delegateFactory: MessengerPerfFactory): Provider<Interpreter> =
      InstanceProvider.of(ProviderBridge(delegateFactory))
  }
}
