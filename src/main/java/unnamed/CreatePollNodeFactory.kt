/*
 * Implements CreatePollNodeFactory by forwarding each call, with its plugin context and node list
 * unchanged, to the delegate factory's get.
 */
package unnamed

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class CreatePollNodeFactory_Impl(private val delegateFactory: CreatePollNodeFactory_Factory) :
  CreatePollNodeFactory {
  override fun createCreatePollNode(pluginContext: PluginContext, node: List<Any>): CreatePollNode =
      delegateFactory.get(pluginContext, node)

  companion object {
    // Wraps one adapter in a Dagger provider, so every lookup yields that same instance.
    @JvmStatic
    fun createFactoryProvider(delegateFactory: CreatePollNodeFactory_Factory): Provider<CreatePollNodeFactory> = InstanceFactory.create(CreatePollNodeFactory_Impl(delegateFactory))
  }
}
