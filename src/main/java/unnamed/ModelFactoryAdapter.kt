/*
 * Exposes a MessagesNodeFactory as an Interpreter by forwarding produce calls to it; create wraps
 * one adapter in a Dagger InstanceFactory that hands back that same instance.
 */
package unnamed

import dagger.internal.InstanceFactory

class ModelFactoryAdapter(
  private val source: MessagesNodeFactory,
) : Interpreter {

  override fun produce(context: ExecutionContext, args: List<Any?>): ProducedPresenter {
    return source.produce(context, args)
  }

  companion object {
    @JvmStatic
    fun create(nodeFactory: MessagesNodeFactory): InstanceProvider<Interpreter> {
      return InstanceFactory.create(ModelFactoryAdapter(nodeFactory))
    }
  }
}
