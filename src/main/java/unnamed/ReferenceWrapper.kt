/*
 * Adapts a ThreadMessagesNodeFactory to Interpreter by forwarding compose to its create. The
 * static create wraps one instance through InstanceProvider.a.
 */
package unnamed

class ReferenceWrapper(val factory: ThreadMessagesNodeFactory) : Interpreter {
  override fun compose(source: ComponentContext, interval: List<*>): ThreadMessagesNode {
    return this.factory.create(source, interval)
  }

  companion object {
    @JvmStatic
    fun create(factory: ThreadMessagesNodeFactory): Provider2<*> {
      return InstanceProvider.a(ReferenceWrapper(factory))
    }
  }
}
