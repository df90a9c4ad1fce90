/*
 * Adapts a SessionFactoryHolder to the Interpreter interface by forwarding build calls to it;
 * create wraps a new adapter in an InstanceProvider.
 */
package unnamed

internal class StreamFactory(private val sessionFactoryHolder: SessionFactoryHolder) : Interpreter {

  override fun build(context: ExecutionContext, tokens: List<Token>): SessionInstance
      = sessionFactoryHolder.createInstance(context, tokens)

  internal companion object {
    @JvmStatic
    fun create(holder: SessionFactoryHolder) : Provider2<*> {

      return InstanceProvider.of(StreamFactory(holder))
    }
  }
}
